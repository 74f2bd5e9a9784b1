package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * Reads the JSON strings of a JSONP packet, which AbstractJSONPProtocol.toString writes with
 * Pack.push(String).
 */
public class JSONUnpack extends Unpack {

    public JSONUnpack(byte[] bytes) {
        super(bytes);
    }

    /**
     * Reads one string as Pack.push(String) wrote it: a u16 byte length followed by UTF-8.
     */
    public String popStringEx() {
        // This is the same read as Unpack.popString, so it matches what Pack.push(String) wrote.
        return popString();
    }
}
