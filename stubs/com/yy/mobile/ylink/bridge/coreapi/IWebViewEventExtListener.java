// Stand-in for the vendor's web-view module API (outside code, not available here).
package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * A web-view listener that also answers calls that the page makes into the app.
 */
public interface IWebViewEventExtListener extends IWebViewEventListener {

    /**
     * A call from the page: {@code module}.{@code method}({@code param}). The returned string goes
     * back to the page.
     */
    String invokeFromWebPage(String module, String method, String param, IApiModule.IJSCallback callback, Context context);
}
