/*
 * Base for JSONP messages whose whole payload is two strings: a JSON header and a JSON body.
 * toString(ByteString) packs the header and then the body into the buffer. unString reads them
 * back in the same order, so the two methods must stay in step.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Pack;

public abstract class AbstractJSONPProtocol implements ISupportJSONPProtocol {
    /**
     * JSON Header
     */
    String jsonHeader = "";

    /**
     * JSON body
     */
    String jsonBody = "";

    public void toString(ByteString buffer) {
        // Both fields start as empty strings, so a message with nothing set still packs two empty
        // strings.
        Pack p =new Pack();
        p.push(jsonHeader);
        p.push(jsonBody);
        buffer.setBytes(p.toBytes());
    }

    public void unString(ByteString buffer) {
        // Reads with JSONUnpack's popStringEx and pops the header first, mirroring the push order
        // in toString.
        JSONUnpack unp =new JSONUnpack(buffer.getBytes());
        jsonHeader = unp.popStringEx();
        jsonBody = unp.popStringEx();
    }

    @Override
    public String toString() {
        return "PJSONPResponse{" +
                "jsonHeader=" + jsonHeader +
                ", jsonBody=" + jsonBody +
                '}';
    }

    @Override
    public String getJSONHeader() {
        return jsonHeader;
    }

    @Override
    public String getJSONBody() {
        return jsonBody;
    }

    @Override
    public void setJSONHeader(String s) {
        jsonHeader = s;
    }

    @Override
    public void setJSONBody(String s) {
        jsonBody = s;
    }
}
