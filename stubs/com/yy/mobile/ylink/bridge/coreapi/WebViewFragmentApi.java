// Stand-in for the vendor's web-view module (outside code, not available here).
package com.yy.mobile.ylink.bridge.coreapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.mobile.ui.BaseLinkFragment;

/**
 * Makes web-view fragments. The stand-in fragment is a plain {@link WebView} that loads the url,
 * with no pull-to-refresh, title bar or JS API set of the real module.
 */
public class WebViewFragmentApi extends BaseApi {

    /**
     * Returns a new {@link WebViewLinkFragment} showing {@code url}; its events go to
     * {@code listener} (may be null). The two flags are options of the real web module that the
     * callers do not explain; this stand-in does not use them.
     */
    public BaseLinkFragment createWebViewFragment(String url, boolean moduleFlag,
                                                  IWebViewEventListener listener, boolean moduleFlag2) {
        return WebViewLinkFragment.newInstance(url, listener);
    }

    /**
     * A fragment holding one WebView. Page events go to the listener given at creation and to the
     * one set with {@link #setWebViewEventLister}. The page reaches the latter's invokeFromWebPage
     * through {@code window.YYApiCore.invokeClientMethod(module, name, param)} (no JS callback).
     */
    public static class WebViewLinkFragment extends BaseLinkFragment implements IWebViewFragmentInterface {

        static final String ARG_URL = "url";
        static final String JS_BRIDGE_NAME = "YYApiCore";

        private IWebViewEventListener mListener;
        private volatile IWebViewEventExtListener mExtListener;
        private boolean mEnablePullRefresh = true;
        private WebView mWebView;

        public WebViewLinkFragment() {
        }

        static WebViewLinkFragment newInstance(String url, IWebViewEventListener listener) {
            WebViewLinkFragment fragment = new WebViewLinkFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            fragment.mListener = listener;
            return fragment;
        }

        @Override
        public void setEnablePullRefresh(boolean enable) {
            mEnablePullRefresh = enable;
        }

        /**
         * Pull to refresh is only recorded: the plain WebView has none.
         */
        public boolean isEnablePullRefresh() {
            return mEnablePullRefresh;
        }

        @Override
        public void setWebViewEventLister(IWebViewEventExtListener listener) {
            mExtListener = listener;
        }

        @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JsBridge(inflater.getContext()), JS_BRIDGE_NAME);
            webView.setWebViewClient(new EventWebViewClient());
            webView.setWebChromeClient(new EventChromeClient());
            mWebView = webView;
            String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
            return webView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            for (IWebViewEventListener l : listeners()) {
                l.onViewCreated(view);
            }
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            for (IWebViewEventListener l : listeners()) {
                Animation anim = l.createAnim(transit, enter, nextAnim);
                if (anim != null) {
                    return anim;
                }
            }
            return super.onCreateAnimation(transit, enter, nextAnim);
        }

        @Override
        public void onDestroyView() {
            if (mWebView != null) {
                mWebView.destroy();
                mWebView = null;
            }
            super.onDestroyView();
        }

        /**
         * The set listener first, then the one given at creation; nulls and a repeat left out.
         */
        private IWebViewEventListener[] listeners() {
            IWebViewEventListener ext = mExtListener;
            IWebViewEventListener own = mListener;
            if (ext == null && own == null) {
                return new IWebViewEventListener[0];
            }
            if (ext == null || own == null || ext == own) {
                return new IWebViewEventListener[]{ext != null ? ext : own};
            }
            return new IWebViewEventListener[]{ext, own};
        }

        private final class EventWebViewClient extends WebViewClient {

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                for (IWebViewEventListener l : listeners()) {
                    l.shouldOverrideUrlLoading(view, url);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                for (IWebViewEventListener l : listeners()) {
                    l.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                for (IWebViewEventListener l : listeners()) {
                    l.onPageFinished(view, url);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                for (IWebViewEventListener l : listeners()) {
                    l.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        }

        private final class EventChromeClient extends WebChromeClient {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                for (IWebViewEventListener l : listeners()) {
                    l.onReceivedTitle(view, title);
                }
            }
        }

        /**
         * The page's way into the app. It runs on the WebView's JS thread, not the main thread.
         */
        private final class JsBridge {

            private final Context mContext;

            JsBridge(Context context) {
                mContext = context;
            }

            @JavascriptInterface
            public String invokeClientMethod(String module, String name, String param) {
                IWebViewEventExtListener ext = mExtListener;
                if (ext == null || module == null || name == null) {
                    return "";
                }
                String result = ext.invokeFromWebPage(module, name, param, null, mContext);
                return result == null ? "" : result;
            }
        }
    }
}
