/*
 * Checks how transcoding responses are parsed from JSON and how the request is serialised by Gson.
 * The parser maps the data object's beauty string, its "mic" and "code" maps (each key becomes an
 * entry index), the play codes and the encode settings onto one info object. Blank, data-less or
 * malformed input yields null. A separate parser reports mic permission from data.result.
 */
package com.garvato.core.mobilelive;

import static org.junit.Assert.*;

import com.garvato.core.media.MobileLiveTranscodeInfo;
import com.garvato.core.media.MobileLiveTranscodingInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileLiveTranscodingTest {

    @Test
    public void parseMsgReadsEveryPart() {
        // Each key of the "mic" and "code" objects becomes the index of one transcode entry, so
        // "0" becomes a mic entry with bitrate 800 and width 540.
        MobileLiveTranscodingInfo info = MobileLiveTranscodingRsp.parseMsg("{\"code\":0,\"uri\":\"u\",\"data\":{\"meiyan\":\"b\","
                + "\"mic\":{\"0\":{\"bitrate\":800,\"width\":540}},\"code\":{\"1\":{\"bitrate\":500}},"
                + "\"playcode\":{\"hcode\":\"h\",\"vcode\":\"v\"},\"encode\":{\"encode_id\":201,\"param\":\"p\"}}}");
        assertEquals(0, info.code);
        assertEquals("u", info.uri);
        assertEquals("b", info.beautyParam);
        assertEquals(1, info.transMicInfos.size());
        MobileLiveTranscodeInfo mic = info.transMicInfos.get(0);
        assertEquals("0", mic.index);
        assertEquals(800, mic.bitrate);
        assertEquals(540, mic.width);
        assertEquals(1, info.transCodeInfos.size());
        assertEquals("1", info.transCodeInfos.get(0).index);
        assertEquals(500, info.transCodeInfos.get(0).bitrate);
        assertEquals("h", info.hcode);
        assertEquals("v", info.vcode);
        assertEquals(201, info.encodeInfo.encodeId);
        assertEquals("p", info.encodeInfo.param);
        // With code 0 the info reports lianmai open; the next test shows code 3 reports it closed.
        assertTrue(info.isLianmaiOpen());
    }

    @Test
    public void blankMissingDataOrBadJsonGiveNullAndMicNeedsResultOne() {
        // Blank text, a response without "data", and unparsable JSON all give null rather than an
        // exception.
        assertNull(MobileLiveTranscodingRsp.parseMsg(" "));
        assertNull(MobileLiveTranscodingRsp.parseMsg("{}"));
        assertNull(MobileLiveTranscodingRsp.parseMsg("{bad"));
        assertFalse(MobileLiveTranscodingRsp.parseMsg("{\"code\":3,\"data\":{}}").isLianmaiOpen());

        // Of the cases tested, only result 1 allows the mic; result 2, a missing data object and
        // an empty string all give false.
        assertTrue(MobileLiveTranscodingRsp.parseIsAllowMic("{\"data\":{\"result\":1}}"));
        assertFalse(MobileLiveTranscodingRsp.parseIsAllowMic("{\"data\":{\"result\":2}}"));
        assertFalse(MobileLiveTranscodingRsp.parseIsAllowMic("{}"));
        assertFalse(MobileLiveTranscodingRsp.parseIsAllowMic(""));
    }

    @Test
    public void requestBodyCarriesWidthAndExtend() {
        MobileLiveTranscodingReq req = new MobileLiveTranscodingReq();
        req.setWidth(540);
        req.setExtendInfo("X", 1, 50, "1");
        // Gson's field naming decides the keys, so the extend values must appear under
        // machine_type, power_source, electric_quantity and hevc.
        JsonObject json = new Gson().toJsonTree(req).getAsJsonObject();
        assertEquals(540, json.get("width").getAsInt());
        assertEquals(new Gson().fromJson("{\"machine_type\":\"X\",\"power_source\":1,\"electric_quantity\":50,\"hevc\":\"1\"}",
                JsonObject.class), json.get("extend"));
    }
}
