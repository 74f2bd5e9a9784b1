/*
 * Checks RedPacketProtocol's registration and wire format through the shared Wire helpers.
 * registerProtocols must map 16 message classes under max type 60, including the pre-red-packet
 * request and response at min types 17 and 1. Requests are encoded to exact byte arrays:
 * little-endian values, strings with a two-byte length, maps with a four-byte count. Responses are
 * decoded from values laid out in field order, and decoded maps keep wire order.
 */
package com.garvato.core.redpacket;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class RedPacketProtocolTest {

    @Test
    public void registersAll16EncodesAndDecodes() throws Exception {
        RedPacketProtocol.registerProtocols();
        // assertMapped returns how many message classes it found mapped under max type 60, and the
        // test expects 16.
        assertEquals(16, assertMapped(RedPacketProtocol.class, Collections.emptyList(), 60));
        assertSame(RedPacketProtocol.PPreRedPacketReq.class, ProtosMapper.get(60, 17));
        assertSame(RedPacketProtocol.PPreRedPacketRsp.class, ProtosMapper.get(60, 1));

        RedPacketProtocol.PGrabRedPacketReq grab = new RedPacketProtocol.PGrabRedPacketReq();
        grab.id = "rp1";
        grab.extend.put("k", "v");
        // "rp1" is written as length 3,0 and its bytes, then the extend map as count 1,0,0,0
        // followed by key "k" and value "v", each with a two-byte length 1,0.
        assertArrayEquals(bytes(3, 0, 'r', 'p', '1', 1, 0, 0, 0, 1, 0, 'k', 1, 0, 'v'), encode(grab));
        // rpId has no default: a null one goes out as an empty string
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0), encode(new RedPacketProtocol.PMobGrabRedPacketStatusReq()));

        // Min type 3 decodes to PRedPacketRsp from a result, a total amount and an empty map.
        RedPacketProtocol.PRedPacketRsp rsp = decode(60, 3, u32(0), u32(500), map());
        assertEquals(0, rsp.result.intValue());
        assertEquals(500, rsp.totalAmount.intValue());

        // totalgold comes before isAnchor on the wire
        RedPacketProtocol.PGrabRedPacketRsp got = decode(60, 14, u32(1), u32(0), u32(30), u32(8), u32(900), true,
                map("id", "rp1"), map("nick", "o"), map("nick", "m"), list(map("u", "1"), map("u", "2")), map("e", "f"));
        // Unsigned fields are compared against u32 values, not plain ints.
        assertEquals(u32(1), got.type);
        assertEquals(u32(0), got.result);
        assertEquals(u32(30), got.money);
        assertEquals(u32(8), got.toUID);
        assertEquals(u32(900), got.totalgold);
        assertTrue(got.isAnchor);
        assertEquals(map("id", "rp1"), got.redPacketInfo);
        assertEquals(map("nick", "o"), got.ownerInfo);
        assertEquals(map("nick", "m"), got.lastMaxuserInfo);
        assertEquals(list(map("u", "1"), map("u", "2")), got.grabUserList);
        assertEquals(map("e", "f"), got.extend);
    }

    @Test
    public void listKeepsWireOrderAndAdBroadcastDecodesItsExt() throws Exception {
        RedPacketProtocol.registerProtocols();
        // The outer keys z, a, m and the inner keys b, a are deliberately unsorted, so a map that
        // sorted or hashed its keys would fail the order checks below.
        RedPacketProtocol.PGetRedPacketListRsp rl = decode(60, 8, u32(0), u32(3),
                map("z", map("b", "2", "a", "1"), "a", map(), "m", map("x", "y")), map());
        assertEquals(u32(3), rl.validRedPacketNum);
        assertEquals(list("z", "a", "m"), list(rl.redPacketList.keySet().toArray()));
        Map<String, String> first = rl.redPacketList.get("z");
        assertEquals(list("b", "a"), list(first.keySet().toArray()));
        assertEquals("y", rl.redPacketList.get("m").get("x"));

        // Broadcast min type 31 reads name, id, grab way, word, question, url and an ext map, in
        // that order.
        RedPacketProtocol.PAdRedPacketBC ad = decode(60, 31, "n", "ad1", u32(2), "w", "q", "http://u", map("k", "v"));
        assertEquals("n", ad.name);
        assertEquals("ad1", ad.adRPId);
        assertEquals(u32(2), ad.grabWay);
        assertEquals("w", ad.word);
        assertEquals("q", ad.choiceQuestion);
        assertEquals("http://u", ad.url);
        assertEquals(map("k", "v"), ad.ext);
    }
}
