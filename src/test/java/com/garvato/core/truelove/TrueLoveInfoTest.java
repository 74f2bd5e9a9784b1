/*
 * Checks the static helpers of TrueLoveInfo and MyTrueLoveInfo against stubbed channel, mic and
 * profile cores. setUp puts one anchor, uid 7 with room 100 and channel 200, into the static
 * anchorList. It registers answers that read the one-element arrays and micTop on every call, so
 * each test can change the current channel, top mic or profile between assertions. Login state
 * comes from LoginUtil, which tearDown resets together with the static list.
 */
package com.garvato.core.truelove;

import static org.junit.Assert.*;

import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.micinfo.IChannelMicCore;
import com.garvato.core.channel.micinfo.MicTopInfo;
import com.garvato.core.profile.EntUserInfo;
import com.garvato.core.profile.IProfileCore;
import com.garvato.core.truelove.TrueLoveInfo.MyTrueLoveInfo;
import com.garvato.core.truelove.TrueLoveInfo.TrueLoveUserData;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrueLoveInfoTest {

    /**
     * Uid of the current top mic as answered by getCurrentTopMicId. It is held in an array so the
     * lambda sees later writes.
     */
    private final long[] topMic = {7};
    /**
     * Current channel for getCurrentChannelInfo. A null element means no channel.
     */
    private final ChannelInfo[] channel = {null};
    /**
     * Returned as is by getTopMicInfo, so setting its anchor flag changes what later calls see.
     */
    private final MicTopInfo micTop = new MicTopInfo();
    /**
     * Answer for getCachedProfileInfo. It starts as null, meaning no cached profile.
     */
    private final EntUserInfo[] profile = {null};

    @Before
    public void setUp() {
        // Clears the cores registered by the previous test before new ones are added.
        TestCores.reset();
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        TrueLoveUserData data = new TrueLoveUserData();
        data.roomid = new Uint32(100);
        data.cid = new Uint32(200);
        // anchorList is static, so tearDown must clear it or the entry would leak into other
        // tests.
        MyTrueLoveInfo.anchorList.put(new Uint32(7), data);
        TestCores.register(IChannelLinkCore.class, "getCurrentTopMicId", (TestCores.Answer) a -> topMic[0],
                "getCurrentChannelInfo", (TestCores.Answer) a -> channel[0]);
        TestCores.register(IChannelMicCore.class, "getTopMicInfo", micTop);
        TestCores.register(IProfileCore.class, "getCachedProfileInfo", (TestCores.Answer) a -> profile[0]);
    }

    @After
    public void tearDown() {
        MyTrueLoveInfo.anchorList.clear();
        CoreFactory.unregisterCore(IChannelMicCore.class);
        CoreFactory.unregisterCore(IProfileCore.class);
        // Leaves the next test logged out, which the login-based checks rely on.
        LoginUtil.setCurrentAccount(null);
    }

    /**
     * Only topSid and subSid are set, and these are the two ids the channel checks compare.
     */
    private static ChannelInfo channel(long top, long sub) {
        ChannelInfo info = new ChannelInfo();
        info.topSid = top;
        info.subSid = sub;
        return info;
    }

    @Test
    public void anchorInListMatchesByRoomOrChannel() {
        // A match is found when either the room id (100) or the channel id (200) equals the stored
        // data, and one match is enough.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7), 100, 1));
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7), 1, 200));
        // Neither 1 nor 2 matches 100 or 200, so the result is false.
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7), 1, 2));
    }

    @Test
    public void lookupsOfOtherAnchorsAndOfTheCurrentChannel() {
        assertTrue(MyTrueLoveInfo.isTrueLoveUser(new Uint32(7)));
        assertFalse(MyTrueLoveInfo.isTrueLoveUser(new Uint32(8)));
        assertSame(MyTrueLoveInfo.anchorList.get(new Uint32(7)), MyTrueLoveInfo.getTrueLoveUserData(new Uint32(7)));
        assertNull(MyTrueLoveInfo.getTrueLoveUserData(new Uint32(8)));
        // Uid 8 has no entry, so even matching ids give false.
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(8), 100, 200));

        // channel[0] is still null, so the one-argument form has no channel to compare and gives
        // false.
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7)));
        channel[0] = channel(100, 1);
        // topSid 100 equals the stored roomid, which makes the uid count as a true-love user in
        // the current channel.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7)));
        // The auto-flower check uses the top mic uid 7 with the current channel. It turns false
        // once the top mic is 8, or once the channel (1, 2) matches neither id.
        assertTrue(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
        topMic[0] = 8;
        assertFalse(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
        topMic[0] = 7;
        channel[0] = channel(1, 2);
        assertFalse(MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(7)));
        assertFalse(MyTrueLoveInfo.isTrueLoveUserAutoFlower());
    }

    @Test
    public void anchorChecksUseMicChannelProfileAndLogin() {
        // The logged-in uid 7 equals the top mic uid 7, which is what isMyselfAnchor compares.
        LoginUtil.setCurrentAccount(new Account(7, ThirdType.NONE));
        assertFalse(TrueLoveInfo.isTopMicAndAnchor());
        assertTrue(TrueLoveInfo.isMyselfAnchor());
        assertFalse(TrueLoveInfo.isMyselfTopMicAndAnchor());
        // The mic core's anchor flag is needed on top of the uid match. With it set, both the
        // top-mic check and the "myself" check pass.
        micTop.anchor = true;
        assertTrue(TrueLoveInfo.isTopMicAndAnchor());
        assertTrue(TrueLoveInfo.isMyselfTopMicAndAnchor());
        // Uid 9 is not the top mic, so both checks that depend on the logged-in user turn false.
        LoginUtil.setCurrentAccount(new Account(9, ThirdType.NONE));
        assertFalse(TrueLoveInfo.isMyselfAnchor());
        assertFalse(TrueLoveInfo.isMyselfTopMicAndAnchor());

        // Both a cached profile and a current channel whose topSid equals the profile's roomIdLong
        // are needed. A channel with topSid 101 fails.
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());
        profile[0] = new EntUserInfo();
        profile[0].roomIdLong = 100;
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());
        channel[0] = channel(100, 1);
        assertTrue(TrueLoveInfo.isShowTrueLoveAtChannel());
        channel[0] = channel(101, 1);
        assertFalse(TrueLoveInfo.isShowTrueLoveAtChannel());
    }

    @Test
    public void zanIsShownOncePerDayPerResource() {
        LoginUtil.setCurrentAccount(new Account(9, ThirdType.NONE));
        // Marks resource 5 as shown today for account 9. Resource 6 is tracked on its own, and
        // marking it leaves 5 set.
        MyTrueLoveInfo.setTodayShowZan(5);
        assertTrue(MyTrueLoveInfo.isTodayShowZan(5));
        assertFalse(MyTrueLoveInfo.isTodayShowZan(6));
        MyTrueLoveInfo.setTodayShowZan(6);
        assertTrue(MyTrueLoveInfo.isTodayShowZan(5));

        LoginUtil.setCurrentAccount(new Account(10, ThirdType.NONE));
        // The record is kept per account, so account 10 starts with nothing marked.
        assertFalse(MyTrueLoveInfo.isTodayShowZan(5));
        // The preference key is TRUE_LOVE_CURRENT_DATE plus the uid, and it holds JSON mapping a
        // resource id to a date. A stored date that is not today reads as not shown.
        CommonPref.instance().put(MyTrueLoveInfo.TRUE_LOVE_CURRENT_DATE + 10, "{\"5\":\"2000-01-01\"}");
        assertFalse(MyTrueLoveInfo.isTodayShowZan(5));
    }
}
