/*
 * Checks RewardProtocol under max type 7121 and the structs it carries. registerPrototols must map
 * six message classes; requests encode to exact little-endian bytes, and responses decode both
 * signed fields and unsigned 32-bit ones into longs. BasePacketInfo, LiveWhiteChannelInfo and
 * PacketInfo must read back exactly what they write, ignore a null Pack or Unpack, and compare as
 * equal by value or, for PacketInfo, by id. PacketInfo must also come through a Parcel with its
 * tabs and priority, including null tabs.
 */
package com.garvato.core.redpacket.homereward.protos;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import android.os.Parcel;

import com.garvato.core.ent.ProtosMapper;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RewardProtocolTest {

    /**
     * The wire form of base(), in the order that BasePacketInfo reads its fields.
     */
    private static final Object[] BASE = {u32(5), "s", "bu", "bs", "bf", "lm", "um", "sk", u32(2)};

    private static BasePacketInfo base() {
        BasePacketInfo b = new BasePacketInfo();
        b.id = 5; b.smallUri = "s"; b.bigUnloginUri = "bu"; b.bigSuccUri = "bs"; b.bigFailUri = "bf";
        b.loginMsg = "lm"; b.unloginMsg = "um"; b.skipLink = "sk"; b.packetType = 2;
        return b;
    }

    private static void assertBase(BasePacketInfo b) {
        // The id is compared as 5L and packetType as 2, which follows the field types: a long id
        // and an int packet type.
        assertEquals(list(5L, "s", "bu", "bs", "bf", "lm", "um", "sk", 2), list(b.id, b.smallUri, b.bigUnloginUri,
                b.bigSuccUri, b.bigFailUri, b.loginMsg, b.unloginMsg, b.skipLink, b.packetType));
    }

    @Test
    public void registersTheSixMessagesEncodesAndDecodes() throws Exception {
        RewardProtocol.registerPrototols();
        assertEquals(6, assertMapped(RewardProtocol.class, Collections.emptyList(), 7121));
        assertSame(RewardProtocol.LiveWhitResp.class, ProtosMapper.get(7121, 1022));

        RewardProtocol.QueryPacketIdReq query = new RewardProtocol.QueryPacketIdReq();
        // Only the low 32 bits reach the wire, so 0x100000007 is written as 7; the next four zero
        // bytes are the empty extendInfo count.
        query.packetId = 0x100000007L; // unsigned 32 bits on the wire
        assertArrayEquals(bytes(7, 0, 0, 0, 0, 0, 0, 0), encode(query));
        assertEquals(Collections.emptyMap(), query.extendInfo);
        RewardProtocol.LiveGetPacketReq get = new RewardProtocol.LiveGetPacketReq();
        get.aid = 7;
        get.packetId = 8;
        get.extendInfo = map("k", "v");
        // aid 7 and packetId 8 take four bytes each, then come map count 1 and "k"/"v" with
        // two-byte lengths.
        assertArrayEquals(bytes(7, 0, 0, 0, 8, 0, 0, 0, 1, 0, 0, 0, 1, 0, 'k', 1, 0, 'v'), encode(get));
        assertArrayEquals(bytes(0, 0, 0, 0), encode(new RewardProtocol.LiveWhiteReq()));

        // The raw -1 and 3 are signed ints, and resultCode reads back as -1, so these fields keep
        // their sign.
        RewardProtocol.QueryPacketIdResp resp = decode(7121, 1042, -1, 3, "msg", BASE, map("e", "1"));
        assertEquals(-1, resp.resultCode);
        assertEquals(3, resp.busiCode);
        assertEquals("msg", resp.message);
        assertBase(resp.packetInfo);
        assertEquals(map("e", "1"), resp.extendInfo);

        // noticeTime comes back as 4294967295L, so it is read as unsigned with no sign extension.
        RewardProtocol.LiveGetPacketResp big = decode(7121, 1032, u32(0), u32(4), "m", "link", "notice",
                u32(0xFFFFFFFFL), u32(6), u32(1), map());
        assertEquals(list(0, 4, "m", "link", "notice", 4294967295L, 6, 1), list(big.resultCode, big.busiCode,
                big.message, big.skipLink, big.noticeMsg, big.noticeTime, big.packetType, big.popType));
        assertEquals(Collections.emptyMap(), big.extendInfo);

        // Each channel entry is a sid/ssid pair; sid 0xFFFFFFFF must also decode as 4294967295.
        RewardProtocol.LiveWhitResp white = decode(7121, 1022, u32(0), u32(0),
                list(new Object[]{u32(1), u32(2)}, new Object[]{u32(0xFFFFFFFFL), u32(4)}), map("e", "f"));
        assertEquals(2, white.channelInfos.size());
        assertEquals(1, white.channelInfos.get(0).sid);
        assertEquals(2, white.channelInfos.get(0).ssid);
        assertEquals(4294967295L, white.channelInfos.get(1).sid);
        assertEquals(map("e", "f"), white.extendInfo);
    }

    @Test
    public void structsMarshallWhatTheyUnmarshallAndIgnoreNull() {
        Pack pack = new Pack();
        base().marshall(pack);
        LiveWhiteChannelInfo ch = new LiveWhiteChannelInfo();
        ch.sid = 0xFFFFFFFFL;
        ch.ssid = 9;
        ch.marshall(pack);
        // Both structs are written into one pack and read back in order from one Unpack, so each
        // must consume exactly the bytes it wrote.
        Unpack u = new Unpack(pack.toBytes());
        BasePacketInfo back = new BasePacketInfo();
        back.unmarshall(u);
        assertBase(back);
        LiveWhiteChannelInfo chBack = new LiveWhiteChannelInfo();
        chBack.unmarshall(u);
        assertEquals(ch, chBack);
        // assertEnd confirms no bytes are left over after the second struct.
        assertEnd(u);

        // Null Pack and Unpack must be ignored, leaving every field as it was.
        back.marshall(null);
        back.unmarshall(null);
        chBack.marshall(null);
        chBack.unmarshall(null);
        assertBase(back);
        assertEquals(ch, chBack);
        // A hash set lookup shows that hashCode agrees with equals for the channel struct.
        assertTrue(new HashSet<>(list(ch)).contains(chBack));

        // toPacketInfo carries every base field over to the PacketInfo.
        PacketInfo info = base().toPacketInfo();
        assertBase(info);
        info.setTabs(list("a"));
        info.setPriority(3);
        pack = new Pack();
        info.marshall(pack);
        u = new Unpack(pack.toBytes());
        PacketInfo infoBack = new PacketInfo();
        infoBack.unmarshall(u);
        assertEnd(u);
        assertEquals(info, infoBack);
        assertBase(infoBack);
        assertEquals(list("a"), infoBack.getTabs());
        assertEquals(3, infoBack.getPriority());
        // equal by id alone, in a hash set too
        infoBack.setTabs(list("b"));
        assertTrue(new HashSet<>(list(info)).contains(infoBack));
    }

    @Test
    public void packetInfoGoesThroughAParcel() {
        PacketInfo info = base().toPacketInfo();
        info.setTabs(list("a", "b"));
        info.setPriority(3);
        PacketInfo back = viaParcel(info);
        assertBase(back);
        assertEquals(list("a", "b"), back.getTabs());
        assertEquals(3, back.getPriority());

        info.setTabs(null);
        assertNull(viaParcel(info).getTabs());
    }

    /**
     * Writes the info, rewinds to position 0 so the read starts at the first byte, rebuilds it
     * through CREATOR, and returns the parcel to the pool in finally even if reading fails.
     */
    private static PacketInfo viaParcel(PacketInfo info) {
        Parcel p = Parcel.obtain();
        try {
            info.writeToParcel(p, 0);
            p.setDataPosition(0);
            return PacketInfo.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }
}
