package com.garvato.core.jsonp;

/**
 * [JSONP 协议头]
 * Turned into the JSON header string by JSONReqProtocol; uri names the server method, one of the
 * IEntJSONPProtocol URIs.
 */
public class EntJSONPProtoHeader {

    /**
     * Starts as "" until set, so the no-arg constructor gives a header with no server method.
     */
    private String uri = "";

    public EntJSONPProtoHeader() {
    }

    public EntJSONPProtoHeader(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "EntJSONPProtoHeader{" +
                "uri=" + uri +
                '}';
    }
}
