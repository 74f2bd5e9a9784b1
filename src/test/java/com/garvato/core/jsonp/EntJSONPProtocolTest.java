/*
 * Covers the JSONP transcode protocol. The request must write a JSON header and a JSON body as two
 * packed strings, and the response must read them back in the same order. registerProtocols must
 * map only the response class, under max type 0xE60 and min type 2, and log under
 * "ProtosMapperV2".
 */
package com.garvato.core.jsonp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.jsonp.EntJSONPProtocol.MobTranscodeJSONPReq;
import com.garvato.core.jsonp.EntJSONPProtocol.MobTranscodeJSONPRsp;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EntJSONPProtocolTest {

    /**
     * The header is a JSON object whose only key, "uri", holds the transcode URI, as both the
     * request and the response carry it.
     */
    private static final String HEADER = "{\"uri\":\"" + IEntJSONPProtocol.MOB_TRANSCODE_JSONP_URI + "\"}";

    @Test
    public void requestEncodesItsJsonHeaderAndBody() {
        MobTranscodeJSONPReq req = new MobTranscodeJSONPReq(
                new EntJSONPProtoHeader(IEntJSONPProtocol.MOB_TRANSCODE_JSONP_URI), Collections.singletonMap("a", 1));
        // The body map is serialized to compact JSON, for example {"a":1}.
        assertEquals("{\"a\":1}", req.getJSONBody());
        ByteString bytes = new ByteString();
        req.toString(bytes);
        // The encoded request is read back as plain packed strings to check the layout without
        // using the response class.
        Unpack unpack = new Unpack(bytes.getBytes());
        assertEquals(HEADER, unpack.popString());
        assertEquals("{\"a\":1}", unpack.popString());
        // Nothing may follow the header and the body.
        assertEquals(0, unpack.size());
    }

    @Test
    public void responseDecodesHeaderAndBody() {
        ByteString bytes = new ByteString();
        // The body holds non-ASCII text so that the string decoding is checked beyond ASCII.
        bytes.setBytes(new Pack().push(HEADER).push("{\"msg\":\"转码\"}").toBytes());
        MobTranscodeJSONPRsp rsp = new MobTranscodeJSONPRsp();
        rsp.unString(bytes);
        assertEquals(HEADER, rsp.getJSONHeader());
        assertEquals("{\"msg\":\"转码\"}", rsp.getJSONBody());
    }

    @Test
    public void registerProtocolsAddsTheResponseAndSkipsTheRequest() {
        EntJSONPProtocol.registerProtocols();
        // The response is found under max type 0xE60 and min type 2.
        assertSame(MobTranscodeJSONPRsp.class, ProtosMapper.get(0xE60, 2));
        // The request class is not registered under min type 1.
        assertNull(ProtosMapper.get(0xE60, 1));
        assertFalse(ShadowLog.getLogsForTag("ProtosMapperV2").isEmpty());
    }
}
