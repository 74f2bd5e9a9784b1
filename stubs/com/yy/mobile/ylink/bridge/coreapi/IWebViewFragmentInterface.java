// Stand-in for the vendor's web-view module API (outside code, not available here).
package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Extra settings of a web-view fragment made by {@link WebViewFragmentApi}.
 */
public interface IWebViewFragmentInterface {

    void setEnablePullRefresh(boolean enable);

    void setWebViewEventLister(IWebViewEventExtListener listener);
}
