/*
 * Shows a web page inside a popup dialog. Callers chain setters for url, size, gravity, dimming,
 * transparency and outside-touch cancel, and onCreateDialog and onCreateView read them as the
 * dialog is built, so the setters must run before the popup is shown. onCreateView embeds a
 * web-view fragment from CoreApiManager and gives it a listener that closes the popup when the
 * page calls the ui module's dismissHWWebDialog. The popup also closes on a bus event delivered by
 * the generated event binder, which onEventBind attaches and onEventUnBind detaches.
 */
package com.garvato.core.paosao;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.garvato.baseapi.R;

/**
 * 使用web结合yy的js通道实现的弹窗
 */

public class WHWebPopupComponent extends PopupComponent implements EventCompat {

    private String url;
    /**
     * Zero means unset: onCreateDialog then uses MATCH_PARENT for width, WRAP_CONTENT for height
     * and bottom, horizontally centred for gravity.
     */
    private int width;
    private int height;
    private int gravity;
    /**
     * Passed to the fragment factory. Only the public getOrCreatWebViewFragment fills in a default
     * WebViewEventListener; the private overload used by onCreateView passes it as it is, which
     * may be null.
     */
    private IWebViewEventListener webViewEventListener;
    /**
     * When true, onCreateDialog dims the content behind the popup by half.
     */
    private boolean backgroundGray = true;
    private boolean isEnableCloseOutside = true;//是否允许点击非弹窗区域取消弹窗
    private boolean isTransparent = true;//是否设置弹窗webView透明
    /**
     * Created on the first onEventBind and reused on later binds.
     */
    private EventBinder mWHWebPopupComponentSniperEventBinder;

    public WHWebPopupComponent setUrl(String url) {
        this.url = url;
        return this;
    }

    public WHWebPopupComponent setWidth(int width) {
        this.width = width;
        return this;
    }

    public WHWebPopupComponent setHeight(int height) {
        this.height = height;
        return this;
    }

    public WHWebPopupComponent setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public WHWebPopupComponent setWebViewEventListener(IWebViewEventListener webViewEventListener) {
        this.webViewEventListener = webViewEventListener;
        return this;
    }

    public WHWebPopupComponent setBackgroundTransparent(boolean isTransparent) {
        this.isTransparent = isTransparent;
        return this;
    }

    public WHWebPopupComponent setBackgroundGray(boolean isGray) {
        this.backgroundGray = isGray;
        return this;
    }

    public WHWebPopupComponent setCanceledOnTouchOutside(boolean enabled) {
        this.isEnableCloseOutside = enabled;
        return this;
    }

	/**
	 * The theme is a fixed framework style.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fixed full-screen, no-title framework theme; window size and gravity are set later in
		// onCreateDialog.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A gravity of 0 falls back to Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the popup
        // sits at the bottom centre.
        dialog.getWindow().setGravity(gravity == 0 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : gravity);
        // This later call sets the final value and overrides the true set above.
        dialog.setCanceledOnTouchOutside(isEnableCloseOutside);
        // The fields themselves are overwritten, so after a first build width holds MATCH_PARENT
        // (-1) and height WRAP_CONTENT (-2) rather than 0, and a rebuild keeps those values.
        if (width == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.getWindow().setLayout(width,
                height);

        if (backgroundGray) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // 0.5 dims the content behind the popup halfway; FLAG_DIM_BEHIND below is what turns
            // the dimming on.
            lp.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.layout_wh_pop_popcomponnent, container, false);
        RelativeLayout web = (RelativeLayout) layout.findViewById(R.id.webview_layout);
        // Clears the container background so the page's own transparent areas show through to the
        // dim layer.
        if (isTransparent) {
            web.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        // The fragment gets the listener from createWebEventListener, which is what handles the
        // page's dismiss request.
        BaseLinkFragment mWVFragment = this.getOrCreatWebViewFragment(url,createWebEventListener());
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A detached fragment is re-attached and a new one is added into webview_layout; a
        // fragment that is already attached is left alone. commitAllowingStateLoss keeps the
        // commit from throwing if the host state has already been saved.
        if (mWVFragment.isDetached()) {
            ft.attach(mWVFragment);
            ft.commitAllowingStateLoss();
        } else if (!mWVFragment.isAdded()) {
            ft.add(R.id.webview_layout, mWVFragment);
            ft.commitAllowingStateLoss();
        }
        return layout;
    }

    private static final String TAG = "WHWebPopupComponent";

    /**
     * Handles bridge calls from the page. Only module "ui" with method "dismissHWWebDialog" has an
     * effect; every other call returns an empty string. Apart from logging of page finish and load
     * errors, the other callbacks do nothing.
     */
    private IWebViewEventExtListener createWebEventListener() {
        return new IWebViewEventExtListener() {
            @Override
            public String invokeFromWebPage(String module, final String methodName, String param, IApiModule.IJSCallback callback, Context context) {

                MLog.info(TAG, module+","+methodName+","+param);
                if (module.equals("ui")) {
                    try {
                        if (methodName.equals("dismissHWWebDialog")) {
                            ResultData resultData = new ResultData();
                            // Posting makes the dismissal run on the main thread, whatever thread
                            // the bridge call arrives on.
                            YYTaskExecutor.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissAllowingStateLoss();
                                }
                            });
                            // Answers the page with the JSON of a new, unfilled ResultData while
                            // the dismissal is still queued.
                            return JsonParser.toJson(resultData);
                        }
                    } catch (Throwable e) {
                        // Any failure is logged with the method name and the call falls through to
                        // return an empty string.
                        MLog.error(TAG, "invokeFromWebPage " + e + ",m=" + methodName);
                    }
                }

                return "";
            }

            @Override
            public void onViewCreated(View view) {

            }

            @Override
            public void handleBackAction() {

            }

            @Override
            public void onActWebData(String jsonData) {

            }

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MLog.info(TAG, "onPageFinished " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                MLog.error(TAG, "onReceivedError " + errorCode + ",d=" + description + ",fu=" + failingUrl);
            }

            @Override
            public Animation createAnim(int transit, boolean enter, int nextAnim) {
                return null;
            }

            @Override
            public void changeHeight(final int expectHeight) {
            }
        };
    }

    /**
     * Fills in a default no-op listener when none was set, then creates the fragment; unlike the
     * private overload, it neither installs the dismiss-handling listener nor turns off
     * pull-to-refresh.
     */
    public BaseLinkFragment getOrCreatWebViewFragment(String strUrl) {

        if (webViewEventListener == null) {
            webViewEventListener = new WebViewEventListener();
        }

        return CoreApiManager.getInstance()
                .getApi(WebViewFragmentApi.class).createWebViewFragment(strUrl, true, webViewEventListener, false);
    }

    /**
     * The stored webViewEventListener is passed as it is, with no default. The dismiss-handling
     * listener and the pull-to-refresh setting are applied only when the fragment implements
     * IWebViewFragmentInterface; otherwise dismissHWWebDialog from the page has no effect.
     */
    private BaseLinkFragment getOrCreatWebViewFragment(String strUrl, IWebViewEventExtListener iWebViewEventListener) {

        BaseLinkFragment wvFragment = CoreApiManager.getInstance()
                .getApi(WebViewFragmentApi.class).createWebViewFragment(strUrl, true, webViewEventListener, false);

        if (wvFragment instanceof IWebViewFragmentInterface) {

            ((IWebViewFragmentInterface) wvFragment).setEnablePullRefresh(false);
            ((IWebViewFragmentInterface) wvFragment).setWebViewEventLister(iWebViewEventListener);
        }

        return wvFragment;
    }

    /**
     * No-op listener used as the default by the public getOrCreatWebViewFragment.
     */
    public class WebViewEventListener implements IWebViewEventListener {

        @Override
        public void onViewCreated(View view) {

        }

        @Override
        public void handleBackAction() {

        }

        @Override
        public void onActWebData(String jsonData) {

        }

        @Override
        public void shouldOverrideUrlLoading(WebView view, String url) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }

        @Override
        public Animation createAnim(int transit, boolean enter, int nextAnim) {
            return null;
        }

        @Override
        public void changeHeight(int expectHeight) {

        }
    }

    /**
     * Reached through the event binder when an onCloseTaskWebDialog event is posted on the bus; it
     * closes the popup even if its state has already been saved.
     */
    @BusEvent
    public void onCloseTaskWebDialog(IWebViewClient_onCloseTaskWebDialog_EventArgs busEventArgs){
        dismissAllowingStateLoss();
    }

    /**
     * The base class binding runs first, then this popup's bus subscription is bound.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mWHWebPopupComponentSniperEventBinder == null) {
            mWHWebPopupComponentSniperEventBinder = new WHWebPopupComponent$$EventBinder();
        }
        mWHWebPopupComponentSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // The binder is unbound only if onEventBind created it; calling this before any bind only
        // runs the base class unbind.
        super.onEventUnBind();
        if (mWHWebPopupComponentSniperEventBinder != null) {
            mWHWebPopupComponentSniperEventBinder.unBindEvent();
        }
    }
}
