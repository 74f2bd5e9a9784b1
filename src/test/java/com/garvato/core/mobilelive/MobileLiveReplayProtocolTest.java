/*
 * Checks the replay protocol end to end: registering it maps the response classes into the
 * protocol table, requests encode to the exact bytes of a hand-built pack, and responses decode
 * from packed fields. The first test covers the snap and flow request layouts and the snap
 * response. The second builds a flow response whose content is itself a packed text-chat record,
 * holding a little-endian binary chat body with UTF-16 strings. It then unpacks that content a
 * second time to check every nested field.
 */
package com.garvato.core.mobilelive;

import static com.garvato.core.ent.Wire.*;
import static org.junit.Assert.*;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.mobilelive.MobileLiveReplayProtocol.*;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

public class MobileLiveReplayProtocolTest {

    @Test
    public void registersEncodesRequestsAndDecodesResponses() throws Exception {
        // Registration must run before the lookups, because the mapper only resolves classes that
        // have been registered.
        MobileLiveReplayProtocol.registerProtocols();
        // The helper is expected to report four mapped types under the 3306 group; the flow
        // response must sit at 3306/64.
        assertEquals(4, assertMapped(MobileLiveReplayProtocol.class, Collections.emptyList(), 3306));
        assertSame(PMobileLiveReplayFlowRes.class, ProtosMapper.get(3306, 64));

        PMobileLiveReplaySnapReq snap = new PMobileLiveReplaySnapReq();
        snap.types.add(u32(1));
        snap.tid = u32(10);
        snap.sid = u32(20);
        snap.pid = "p";
        snap.startTime = u32(100);
        snap.endTime = u32(200);
        // A snap request is expected to encode its fields in the order types list, tid, sid, pid,
        // start time, end time, followed by an empty extend map.
        assertArrayEquals(pack(list(u32(1)), u32(10), u32(20), "p", u32(100), u32(200), map()).toBytes(), encode(snap));

        PMobileLiveReplayFlowReq flow = new PMobileLiveReplayFlowReq();
        flow.types.add(new MobileLiveReplayTypeMarshall("app", u32(3), u32(4)));
        flow.limit = u32(50);
        flow.tid = u32(10);
        flow.pid = "p";
        flow.extendInfo.put("k", "v");
        // Fields left unset (three of them) are expected to encode as u32 zero in their slots.
        // Each type entry packs as appid, max and min, so ("app", 3, 4) becomes a three-field
        // record inside the list.
        assertArrayEquals(pack(list((Object) new Object[]{"app", u32(3), u32(4)}), u32(50), u32(10), u32(0), "p",
                u32(0), u32(0), map("k", "v")).toBytes(), encode(flow));

        // Each snap entry decodes as type, content and snap time, so the second entry yields (2,
        // "c2", 200).
        PMobileLiveReplaySnapRes snapRes = decode(3306, 62, u32(0),
                list(new Object[]{u32(1), "c1", u32(100)}, new Object[]{u32(2), "c2", u32(200)}), map("e", "f"));
        assertEquals(u32(0), snapRes.result);
        assertEquals(2, snapRes.snaps.size());
        MobileLiveReplaySnapMarshall s = snapRes.snaps.get(1);
        assertEquals(list(u32(2), "c2", u32(200)), list(s.type, s.content, s.snapTime));
        assertEquals(map("e", "f"), snapRes.extendInfo);
    }

    @Test
    public void flowContentDecodesAsTextChatWithUtf16Texts() throws Exception {
        MobileLiveReplayProtocol.registerProtocols();
        // "名A" is two UTF-16 code units, so name is 4 bytes; "hi" is also 4 bytes.
        byte[] name = "名A".getBytes(StandardCharsets.UTF_16LE);
        byte[] msg = "hi".getBytes(StandardCharsets.UTF_16LE);
        ByteBuffer b = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // The chat body is effects, a length-prefixed name, colour, height, a length-prefixed
        // message and sd, all as little-endian ints. That totals 32 bytes, so copyOf trims the
        // 64-byte buffer to what was written.
        b.putInt(1).putInt(name.length).put(name).putInt(0xFF0000).putInt(12).putInt(msg.length).put(msg).putInt(3);
        byte[] chat = Arrays.copyOf(b.array(), b.position());
        // The text-chat content is packed as three leading values, then from 2, topsid 10, sid 20,
        // the chat bytes, two reserve byte arrays, the nick, and an extend map keyed by Uint16.
        byte[] content = pack(0, 0, new Uint16(0), u32(2), u32(10), u32(20), chat, bytes(1), bytes(),
                "nick", map(new Uint16(1), bytes(7, 8))).toBytes();

        PMobileLiveReplayFlowRes res = decode(3306, 64, u32(0),
                list((Object) new Object[]{"app", u32(3), u32(4), content, u32(99), map("x", "y")}), map());
        assertEquals(1, res.flows.size());
        MobileLiveReplayFlowMarshall f = res.flows.get(0);
        assertEquals(list("app", u32(3), u32(4), u32(99)), list(f.appid, f.max, f.min, f.ctime));
        assertEquals(map("x", "y"), f.extendInfo);
        assertTrue(res.extendInfo.isEmpty());

        PTextChatServiceMarshall text = new PTextChatServiceMarshall();
        Unpack u = new Unpack(f.content);
        text.unmarshall(u);
        // An empty unpacker proves the text-chat unmarshall consumes the content exactly, with no
        // bytes skipped or left over.
        assertEnd(u);
        assertEquals(list(u32(2), u32(10), u32(20), "nick"), list(text.from, text.topsid, text.sid, text.nick));
        assertArrayEquals(bytes(1), text.reserver1);
        assertArrayEquals(bytes(), text.reserver2);
        assertArrayEquals(bytes(7, 8), text.extendInfo.get(new Uint16(1)));
        TextChatMarshallable t = text.textChat;
        // The decoded strings must come back as "名A" and "hi", which shows the UTF-16LE bytes are
        // read with their length prefixes.
        assertEquals(list(u32(1), "名A", u32(0xFF0000), u32(12), "hi", u32(3)),
                list(t.effects, t.name, t.clr, t.height, t.msg, t.sd));
    }
}
