package com.garvato.core.jsonp;

/**
 * [JSONP 回复协议]
 * The reply twin of JSONReqProtocol: built empty with the no-arg constructor and filled by
 * unString, after which getJSONHeader and getJSONBody hold the two JSON strings.
 */
public abstract class JSONRepProtocol extends AbstractJSONPProtocol {

    /**
     * Replies are created empty through this constructor and only then filled by unString.
     */
    public JSONRepProtocol() {
    }
}
