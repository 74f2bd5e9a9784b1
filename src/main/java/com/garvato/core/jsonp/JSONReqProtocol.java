/*
 * Base for JSONP requests; the constructor converts the header and body objects to JSON strings
 * through JsonParser.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.util.json.JsonParser;

/**
 * [JSONP 请求协议]
 */
public abstract class JSONReqProtocol<T> extends AbstractJSONPProtocol {

    public JSONReqProtocol(EntJSONPProtoHeader header, T body) {
        setJSONBody(JsonParser.toJson(body));
        setJSONHeader(JsonParser.toJson(header));
    }
}
