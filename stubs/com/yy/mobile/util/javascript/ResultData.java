// Stand-in for the vendor's web-view JavaScript bridge (outside code, not available here).
package com.yy.mobile.util.javascript;

/**
 * The answer of a JavaScript bridge call, sent to the page as JSON. An empty one ("{}") means
 * the call was done and has nothing to return.
 */
public class ResultData {

    public ResultData() {
    }
}
