/*
 * Checks that DressupProtocol registers its message classes with ProtosMapper, and that its
 * request classes encode to the byte layout built with the Wire helpers (pack, u32, map, list). It
 * also checks that its response classes decode from that layout. Registration runs first because
 * each decode below names its class by the same pair of numbers that ProtosMapper.get is asked
 * for.
 */
package com.garvato.core.vip.dressup;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;

import org.junit.Test;

import java.util.Collections;

public class DressupProtocolTest {

    @Test
    public void registersEncodesTheRequestsAndDecodesTheResponses() throws Exception {
        DressupProtocol.Companion.registerProtocols();
        assertEquals(6, assertMapped(DressupProtocol.class, Collections.emptyList(), 9536));
        // The pair (9536, 6) resolves to BatchQueryDressUpRsp, so decode(9536, 6, ...) further
        // down yields that type.
        assertSame(DressupProtocol.BatchQueryDressUpRsp.class, ProtosMapper.get(9536, 6));

        DressupProtocol.DressUpMgrLoadReq load = new DressupProtocol.DressUpMgrLoadReq();
        load.setUid(u32(5));
        load.setVersion("v1");
        load.getExtend().put("a", "b");
        // The expected bytes follow the request's field order: uid, then version, then the extend
        // map.
        assertArrayEquals(pack(u32(5), "v1", map("a", "b")).toBytes(), encode(load));

        DressupProtocol.QueryDressUpReq query = new DressupProtocol.QueryDressUpReq();
        query.setUid(u32(6));
        query.setDressType(u32(2));
        // Written out byte by byte: uid 6 and dressType 2, each as four little-endian bytes, then
        // four more zero bytes.
        assertArrayEquals(bytes(6, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0), encode(query));

        DressupProtocol.BatchQueryDressUpReq batch = new DressupProtocol.BatchQueryDressUpReq();
        batch.getUids().add(u32(3));
        batch.getUids().add(u32(3)); // equal by value: sent once
        batch.setDressType(u32(1));
        batch.getExtend().put("k", "v");
        // The expected list holds 3 once. This only holds if the uids collection compares u32
        // values by equality; a collection that compares by identity would put 3 on the wire
        // twice.
        assertArrayEquals(pack(list(u32(3)), u32(1), map("k", "v")).toBytes(), encode(batch));

        // The decode arguments follow the response's field order: result, version, config (a map
        // of maps, one of them empty), then extend.
        DressupProtocol.DressUpMgrLoadRsp loadRsp = decode(9536, 2, u32(1), "v2",
                map("hat", map("id", "7"), "cap", map()), map("x", "y"));
        assertEquals(u32(1), loadRsp.getResult());
        assertEquals("v2", loadRsp.getVersion());
        assertEquals(map("hat", map("id", "7"), "cap", map()), loadRsp.getConfig());
        // Checks key order as well as contents: config must keep hat before cap as they came in,
        // which a hash-ordered map need not do.
        assertEquals(list("hat", "cap"), list(loadRsp.getConfig().keySet().toArray()));
        assertEquals(map("x", "y"), loadRsp.getExtend());

        DressupProtocol.QueryDressUpRsp queryRsp = decode(9536, 4, u32(0), u32(11), map("e", "f"));
        assertEquals(u32(0), queryRsp.getResult());
        assertEquals(u32(11), queryRsp.getTypeId());
        assertEquals(map("e", "f"), queryRsp.getExtend());

        // The third argument maps uid 9 to dress-up id 42, read back through getUidDressUpId.
        DressupProtocol.BatchQueryDressUpRsp batchRsp = decode(9536, 6, u32(0), u32(1), map(u32(9), u32(42)), map());
        assertEquals(u32(1), batchRsp.getDressType());
        assertEquals(u32(42), batchRsp.getUidDressUpId().get(u32(9)));
        assertTrue(batchRsp.getExtend().isEmpty());
        // Passing toData as the message shows the full text if "{9=42}" is not found in it.
        assertTrue(batchRsp.toData(), batchRsp.toData().contains("{9=42}"));
    }
}
