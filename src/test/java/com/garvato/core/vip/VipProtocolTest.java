/*
 * Registers VipProtocol with ProtosMapper and checks the mapping of its messages under 0x2281. It
 * then checks the exact bytes of two requests and decodes a response and a notify from packed
 * fields built with the Wire helpers.
 */
package com.garvato.core.vip;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;

import org.junit.Test;

import java.util.Collections;

public class VipProtocolTest {

    @Test
    public void registersEncodesRequestsAndDecodesResponseAndNotify() throws Exception {
        VipProtocol.registerProtocols();
        // assertMapped checks VipProtocol's classes against the mapper for 0x2281 and returns a
        // count, which must be 4. Minor 5 resolves to PPriClickReq.
        assertEquals(4, assertMapped(VipProtocol.class, Collections.emptyList(), 0x2281));
        assertSame(VipProtocol.PPriClickReq.class, ProtosMapper.get(0x2281, 5));

        VipProtocol.PQueryVipInfoCliReq req = new VipProtocol.PQueryVipInfoCliReq();
        req.uids.add(u32(7));
        // 0xFFFFFFFF is the largest u32 and encodes as four 0xFF bytes with no sign trouble.
        req.uids.add(u32(0xFFFFFFFFL));
        req.reqBubbleInfo = true;
        // "é" takes two UTF-8 bytes, so its length prefix is 2, not 1.
        req.extendInfo.put("k", "é");
        // little-endian u32s after a u32 count, a 1-byte boolean, a u32-counted map of u16-length UTF-8
        assertArrayEquals(bytes(2, 0, 0, 0, 7, 0, 0, 0, 0xFF, 0xFF, 0xFF, 0xFF, 1,
                1, 0, 0, 0, 1, 0, 'k', 2, 0, 0xC3, 0xA9), encode(req));

        VipProtocol.PPriClickReq click = new VipProtocol.PPriClickReq();
        click.extendInfo.put("a", "b");
        // The click request writes a u32 1 before its map.
        assertArrayEquals(pack(u32(1), map("a", "b")).toBytes(), encode(click));

        // Minor 2 decodes into the query response. Its fields are the result, the info per uid,
        // the bubble lists by name and the extend map.
        VipProtocol.PQueryVipInfoCliRsp rsp = decode(0x2281, 2, u32(0), map(u32(9), map("nick", "n")),
                map("b1", list("x", "y"), "b2", list()), map("e", "1"));
        assertEquals(u32(VipProtocol.PQueryVipInfoCliRsp.resultSuccess), rsp.result);
        assertEquals(map("nick", "n"), rsp.uidsInfo.get(u32(9)));
        assertEquals(map("b1", list("x", "y"), "b2", list()), rsp.bubbleInfo);
        assertEquals(map("e", "1"), rsp.extendInfo);

        // Minor 3 is the bubble-change notify, and its first u32, 2, equals TYPE_VIP_DUE.
        VipProtocol.PVipBubbleChangeNotify notify = decode(0x2281, 3, u32(2), u32(9), map(u32(1), "red"), map());
        assertEquals(VipProtocol.PVipBubbleChangeNotify.TYPE_VIP_DUE, notify.notifyType);
        assertEquals(u32(9), notify.uid);
        assertEquals("red", notify.priChange.get(u32(1)));
        assertTrue(notify.extendInfo.isEmpty());
    }
}
