/*
 * Tests the channel role checks. Each check takes a top channel sid and a sub channel ssid. roles
 * turns the seven checks into one string of bits. The role stored for the top sid applies in every
 * sub channel, and a role stored for a sub sid applies only there. A sid other than topSid is
 * treated as guest. The last test covers what reset keeps and what resetAll clears.
 */
package com.garvato.core.channel;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelRoleTest {

    /** guest, member, admin, MA, VP, OW, police of (sid, ssid). */
    private static String roles(ChannelLoginUserPowerInfo p, long sid, long ssid) {
        // The bit order is guest, member, admin, MA, VP, OW, police. For example, "0111000" means
        // member, admin and MA.
        boolean[] r = {p.isChannelGuest(sid, ssid), p.isChannelMember(sid, ssid), p.isChannelAdmin(sid, ssid),
                p.isChannelMA(sid, ssid), p.isChannelVP(sid, ssid), p.isChannelOW(sid, ssid),
                p.isChannelPOLICE(sid, ssid)};
        StringBuilder sb = new StringBuilder();
        for (boolean b : r) {
            sb.append(b ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void roleOfTheTopChannelHoldsInEverySubChannel() {
        ChannelLoginUserPowerInfo p = new ChannelLoginUserPowerInfo();
        p.topSid = 10;
        p.channelRolerMap.put(10L, MemberType.MA);
        // The roles stack up: MA also counts as member and admin.
        assertEquals("0111000", roles(p, 10, 11));
    }

    @Test
    public void roleScaleSubChannelRolesAndOtherTopChannels() {
        ChannelLoginUserPowerInfo p = new ChannelLoginUserPowerInfo();
        p.topSid = 10;
        // With no role stored, only the guest bit is set.
        assertEquals("1000000", roles(p, 10, 11));
        p.channelRolerMap.put(11L, MemberType.ADMIN);
        // ADMIN stored for sub 11 applies in 11 but not in sub 12.
        assertEquals("0110000", roles(p, 10, 11));
        assertEquals("1000000", roles(p, 10, 12));
        p.channelRolerMap.put(10L, MemberType.MEMBER);
        assertEquals("0100000", roles(p, 10, 12));
        // In sub 11 the sub channel's ADMIN still applies over the top channel's MEMBER.
        assertEquals("0110000", roles(p, 10, 11));
        p.channelRolerMap.put(10L, MemberType.VP);
        // Going up the ladder, VP sets bits up to VP, OW adds OW, and POLICE sets all six role
        // bits.
        assertEquals("0111100", roles(p, 10, 12));
        p.channelRolerMap.put(10L, MemberType.OW);
        assertEquals("0111110", roles(p, 10, 12));
        p.channelRolerMap.put(10L, MemberType.POLICE);
        assertEquals("0111111", roles(p, 10, 12));
        // Another top channel: guest, whatever the map holds for it.
        p.channelRolerMap.put(20L, MemberType.POLICE);
        assertEquals("1000000", roles(p, 20, 21));

        // ChannelUserInfo reads the role stored under the sid for any ssid. The same role under
        // sid 7 is absent, so that check gives guest.
        ChannelUserInfo user = new ChannelUserInfo();
        user.channelRolerMap.put(5L, MemberType.ADMIN);
        assertFalse(user.isChannelGuest(5, 6));
        assertTrue(user.isChannelMember(5, 6));
        assertTrue(user.isChannelAdmin(5, 6));
        assertFalse(user.isChannelPOLICE(5, 6));
        assertTrue(user.isChannelGuest(7, 6));
    }

    @Test
    public void resetKeepsRolesAndFreeVoiceResetAllClearsThem() {
        ChannelLoginUserPowerInfo p = new ChannelLoginUserPowerInfo();
        p.topSid = 10;
        p.subSid = 11;
        p.userId = 3;
        p.isFreeVoice = true;
        p.disableText = true;
        p.disableVoice = true;
        p.inSpeakableList = true;
        p.channelRolerMap.put(10L, MemberType.OW);
        // reset clears only the per-sub-channel state: subSid and the text and voice limits.
        // topSid, isFreeVoice and the roles stay.
        p.reset();
        assertEquals(0, p.subSid);
        assertFalse(p.disableText || p.disableVoice || p.inSpeakableList);
        assertTrue(p.isFreeVoice);
        assertEquals(10, p.topSid);
        assertTrue(p.isChannelOW(10, 11));
        // resetAll also clears topSid, userId, isFreeVoice and the role map.
        p.resetAll();
        assertEquals(0, p.topSid);
        assertEquals(0, p.userId);
        assertFalse(p.isFreeVoice);
        assertTrue(p.channelRolerMap.isEmpty());
    }
}
