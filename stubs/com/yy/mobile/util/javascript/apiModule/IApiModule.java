// Stand-in for the vendor's web-view JavaScript bridge (outside code, not available here).
package com.yy.mobile.util.javascript.apiModule;

/**
 * A module of methods that a web page can call through the JavaScript bridge. The bridge
 * itself is outside this library; here these types are only passed along and stored.
 */
public interface IApiModule {

    /** Answers a web page's call later. */
    interface IJSCallback {
    }

    /** One method a web page can call. */
    interface IApiMethod {
    }
}
