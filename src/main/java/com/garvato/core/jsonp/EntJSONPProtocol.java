/*
 * Declares the JSONP request and response classes for mobile transcoding and adds them to
 * ProtosMapper through registerProtocols. Both share max type 0xE60 and are told apart by min
 * type: 0x01 for the request and 0x02 for the response.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.ProtosMapper;

/**
 * [Ent  Client 和 Server 端 JSONP 协议]
 */
public class EntJSONPProtocol {
    private static final String TAG = "EntJSONPProtocol";

    //协议注册
    public static void registerProtocols() {
        // Registers the request class followed by its response class.
        ProtosMapper.add(MobTranscodeJSONPReq.class,
                     MobTranscodeJSONPRsp.class);
    }

    public static final class MsgMaxType {
        public static final Uint32 MSG_MAX_MOB_TRANS_JSONP = new Uint32(0xE60);
    }

    public static final class MsgMinType {
        public static final Uint32 JSONP_MOB_TRANS_CODE_REQUEST = new Uint32(0x01);
        public static final Uint32 JSONP_MOB_TRANS_CODE_RESPONSE = new Uint32(0x02);
    }

    /**
     * 切换/获取 转码 JSONP REQ
     */
    public static class MobTranscodeJSONPReq extends JSONReqProtocol {
        /**
         * Held per instance, while the response class uses static constants; getMaxType and
         * getMinType return these unchanged.
         */
        private Uint32 mMaxType = MsgMaxType.MSG_MAX_MOB_TRANS_JSONP;

        private Uint32 mMinType = MsgMinType.JSONP_MOB_TRANS_CODE_REQUEST;

        /**
         * The JSONReqProtocol constructor serializes header and body to JSON, so body can be any
         * object JsonParser converts.
         */
        public MobTranscodeJSONPReq(EntJSONPProtoHeader header, Object body) {
            super(header, body);
        }

        @Override
        public Uint32 getMaxType() {
            return mMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return mMinType;
        }
    }

    /**
     * 切换/获取 转码 JSONP RES
     */
    public static class MobTranscodeJSONPRsp extends JSONRepProtocol {
        public final static Uint32 sMaxType = MsgMaxType.MSG_MAX_MOB_TRANS_JSONP;

        public final static Uint32 sMinType = MsgMinType.JSONP_MOB_TRANS_CODE_RESPONSE;

        @Override
        public Uint32 getMaxType() {
            return sMaxType;
        }

        @Override
        public Uint32 getMinType() {
            return sMinType;
        }
    }

}
