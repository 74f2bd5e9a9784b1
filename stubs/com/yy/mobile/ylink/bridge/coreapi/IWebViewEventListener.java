// Stand-in for the vendor's web-view module API (outside code, not available here).
package com.yy.mobile.ylink.bridge.coreapi;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

/**
 * Events of a web-view fragment made by {@link WebViewFragmentApi}.
 */
public interface IWebViewEventListener {

    void onViewCreated(View view);

    void handleBackAction();

    void onActWebData(String jsonData);

    void shouldOverrideUrlLoading(WebView view, String url);

    void onReceivedTitle(WebView view, String title);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * The fragment's enter/exit animation; null leaves the default.
     */
    Animation createAnim(int transit, boolean enter, int nextAnim);

    void changeHeight(int expectHeight);
}
