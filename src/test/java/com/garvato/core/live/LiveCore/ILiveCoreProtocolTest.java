/*
 * Checks the registrations and wire formats in ILiveCoreProtocol. registerProtocols must map nine
 * classes under max types 0x1BC6, 0x2328 and 0x232D, leave two min types unmapped, and map
 * MobMsgPopRsp to 0x3EB. A request is encoded into exact bytes, and two responses are decoded from
 * values listed in field order. The tests also check that unsigned 32-bit values read back
 * correctly.
 */
package com.garvato.core.live.LiveCore;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;
import com.yy.mobile.yyprotocol.core.Uint64;

import org.junit.Test;

public class ILiveCoreProtocolTest {

    @Test
    public void registersNineEncodesAndDecodes() throws Exception {
        ILiveCoreProtocol.registerProtocols();
        // The two Vivo video classes are passed to assertMapped as their own list, apart from the
        // count of nine.
        assertEquals(9, assertMapped(ILiveCoreProtocol.class,
                list(ILiveCoreProtocol.VivoVideoInfoReq.class, ILiveCoreProtocol.VivoVideoInfoRsp.class),
                0x1BC6, 0x2328, 0x232D));
        assertNull(ProtosMapper.get(0x2328, 0x11B));
        assertNull(ProtosMapper.get(0x2328, 0x11C));
        assertSame(ILiveCoreProtocol.MobMsgPopRsp.class, ProtosMapper.get(0x1BC6, 0x3EB));

        ILiveCoreProtocol.SendEverSeenLiveUidsReq uids = new ILiveCoreProtocol.SendEverSeenLiveUidsReq();
        uids.imei = "i";
        uids.biz = "b";
        uids.uids.add(new Uint64(1L << 40));
        // The string "i" is written as a two-byte little-endian length (1, 0) followed by its
        // byte, and "b" is written the same way. The list follows as a four-byte count, 1, then 1
        // << 40 as eight little-endian bytes, with its 1 in the sixth byte. Four zero bytes end
        // the encoding.
        assertArrayEquals(bytes(1, 0, 'i', 1, 0, 'b', 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0), encode(uids));

        // The fields are listed in read order: an int result, an unsigned 32-bit anchor id, a
        // record id and a string map.
        ILiveCoreProtocol.PlayRecordResp play = decode(0x2328, 0x1F, 0, u32(0xFFFFFFFFL), "r", map("k", "v"));
        assertEquals(0, play.result);
        // The largest unsigned 32-bit value, 0xFFFFFFFF, must read as 4294967295 and not as -1.
        assertEquals(4294967295L, play.anchorid);
        assertEquals("r", play.recordid);
        assertEquals(map("k", "v"), play.mData);

        // The status map holds Uint32 keys and values, including 0xFFFFFFFF, followed by a string
        // extend map.
        ILiveCoreProtocol.PredictionStateRsp state = decode(0x232D, 0x1F9, u32(0),
                map(u32(7), u32(1), u32(0xFFFFFFFFL), u32(0)), map("e", "f"));
        assertEquals(u32(0), state.result);
        assertEquals(map(u32(7), u32(1), u32(4294967295L), u32(0)), state.statusMap);
        assertEquals(map("e", "f"), state.extend);
    }
}
