/*
 * Checks that registering the noble protocol maps 29 classes across four groups, and spot-checks
 * two of the lookups. It encodes one request to exact little-endian bytes, and it decodes a
 * broadcast and an info response built from packed maps.
 */
package com.garvato.core.noble;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;

import org.junit.Test;

import java.util.Collections;

public class NobleProtocolTest {

    @Test
    public void registersAll29EncodesAndDecodes() throws Exception {
        NobleProtocol.registerProtocols();
        assertEquals(29, assertMapped(NobleProtocol.class, Collections.emptyList(), 3110, 2101, 1003, 3116));
        assertSame(NobleProtocol.NobleChatReq.class, ProtosMapper.get(2101, 10));
        assertSame(NobleProtocol.BuyNobleBc.class, ProtosMapper.get(1003, 6));

        NobleProtocol.NobleOverDueNoticeReq overdue = new NobleProtocol.NobleOverDueNoticeReq();
        overdue.uid = u32(42);
        // The uid is written as four little-endian bytes, so 42 becomes 42,0,0,0. Four zero bytes
        // follow it.
        assertArrayEquals(bytes(42, 0, 0, 0, 0, 0, 0, 0), encode(overdue));

        // The broadcast body is one map with u32 keys. The LEVEL and NICK constants must equal
        // those keys for the lookups below to hit.
        NobleProtocol.BuyNobleBc buy = decode(1003, 6, map(u32(2520), "5", u32(7004), "bob"));
        assertEquals("5", buy.nobleInfo.get(NobleProtocol.BuyNobleBc.LEVEL));
        assertEquals("bob", buy.nobleInfo.get(NobleProtocol.BuyNobleBc.NICK));
        assertEquals(2, buy.nobleInfo.size());

        NobleProtocol.NobleInfoRsp info = decode(3110, 303, u32(0),
                list(map(u32(1), "9", u32(4), "3"), map(u32(2), "n")), map("e", "f"));
        assertEquals(u32(0), info.result);
        assertEquals(list(map(u32(1), "9", u32(4), "3"), map(u32(2), "n")), info.nobleinfo);
        assertEquals("3", info.nobleinfo.get(0).get(NobleProtocol.NobleInfoRsp.KEY_NOBLE_LEVEL));
        assertEquals(map("e", "f"), info.extendInfo);
    }
}
