/*
 * Drives the web popup dialog in a Robolectric activity. A helper commits it and flushes the main
 * looper; another calls its web page's JS bridge by reflection. Tests cover the default and
 * overridden window attributes, the embedded web fragment and its URL, and dismissal when the page
 * calls the "ui"/"dismissHWWebDialog" method. Dismissal is posted to the main thread, so it only
 * happens once the looper runs. They also cover the close event from the bus, which is delivered
 * only while the popup is bound, and once even after two binds.
 */
package com.garvato.core.paosao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.garvato.baseapi.R;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WHWebPopupComponentTest {

    /** Counts the bus deliveries. */
    public static class CountingPopup extends WHWebPopupComponent {
        /**
         * Counts the close events that actually reach the popup, before it handles each one as
         * normal.
         */
        int closes;

        @Override
        public void onCloseTaskWebDialog(IWebViewClient_onCloseTaskWebDialog_EventArgs args) {
            closes++;
            super.onCloseTaskWebDialog(args);
        }
    }

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A fully set-up activity gives the dialog fragment a manager and window to attach to.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <T extends WHWebPopupComponent> T show(T popup) {
        popup.show(activity.getSupportFragmentManager(), "popup");
        // show only queues a transaction, so it is executed here, and the looper is idled so the
        // dialog is created and shown before the test reads it.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    private static boolean showing(WHWebPopupComponent popup) {
        // Showing means the fragment is added and its dialog exists and is on screen; all three
        // must hold.
        return popup.isAdded() && popup.getDialog() != null && popup.getDialog().isShowing();
    }

    /** What the page calls through the web fragment's JS bridge. */
    private static String callFromPage(WHWebPopupComponent popup, String module, String method) throws Exception {
        // The web fragment lives in the popup's child manager inside the webview_layout container,
        // and its root view is the WebView.
        WebView web = (WebView) popup.getChildFragmentManager().findFragmentById(R.id.webview_layout).getView();
        // The page reaches the client through the JS interface registered on the WebView as
        // "YYApiCore".
        Object bridge = shadowOf(web).getJavascriptInterface("YYApiCore");
        Method invoke = bridge.getClass().getMethod("invokeClientMethod", String.class, String.class, String.class);
        // The interface class may not be public, so access is forced before the reflective call.
        invoke.setAccessible(true);
        // The params are an empty JSON object, as a page call with no arguments would send.
        return (String) invoke.invoke(bridge, module, method, "{}");
    }

    @Test
    public void showsBottomDialogWithWebFragmentOfUrl() {
        WHWebPopupComponent popup = show(new WHWebPopupComponent().setUrl("https://x/y"));
        Dialog dialog = popup.getDialog();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lp.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lp.height);
        assertEquals(0.5f, lp.dimAmount, 0.001f);
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        assertEquals(R.style.DialogAnimation, lp.windowAnimations);
        // By default the dialog sits at bottom centre, spans the width, wraps its height and dims
        // what is behind it to half. It uses the DialogAnimation style and closes on an outside
        // touch.
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());

        RelativeLayout container = popup.getView().findViewById(R.id.webview_layout);
        Fragment web = popup.getChildFragmentManager().findFragmentById(R.id.webview_layout);
        assertTrue(web instanceof WebViewFragmentApi.WebViewLinkFragment);
        // Pull-to-refresh is off on the embedded web fragment.
        assertFalse(((WebViewFragmentApi.WebViewLinkFragment) web).isEnablePullRefresh());
        // The web view must be placed directly inside the popup's RelativeLayout container.
        assertSame(container, web.getView().getParent());
        assertEquals("https://x/y", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void setValuesReplaceDefaultsAndNoDimWhenNotGray() {
        WHWebPopupComponent popup = show(new WHWebPopupComponent().setUrl("https://x/y").setGravity(Gravity.TOP)
                .setWidth(300).setHeight(200).setBackgroundGray(false).setCanceledOnTouchOutside(false));
        WindowManager.LayoutParams lp = popup.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.TOP, lp.gravity);
        assertEquals(300, lp.width);
        assertEquals(200, lp.height);
        // With background gray turned off, the dim-behind flag is cleared.
        assertEquals(0, lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        assertFalse(shadowOf(popup.getDialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void pageDismissCallClosesOnMainThreadAndOthersDoNothing() throws Exception {
        WHWebPopupComponent popup = show(new WHWebPopupComponent().setUrl("https://x/y"));
        // A call with the wrong method or the wrong module returns an empty string and leaves the
        // popup shown.
        assertEquals("", callFromPage(popup, "ui", "other"));
        assertEquals("", callFromPage(popup, "web", "dismissHWWebDialog"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showing(popup));

        // The matching call returns "{}" at once, but the dialog stays up until the main looper
        // runs the posted dismissal.
        assertEquals("{}", callFromPage(popup, "ui", "dismissHWWebDialog"));
        assertTrue(showing(popup));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing(popup));
    }

    @Test
    public void closeEventDismissesOnlyWhileBoundAndOnce() {
        CountingPopup popup = show(new CountingPopup());
        // While unbound, a posted close event never reaches the handler, so the count stays 0.
        popup.onEventUnBind();
        RxBus.getDefault().post(new IWebViewClient_onCloseTaskWebDialog_EventArgs());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, popup.closes);
        assertTrue(showing(popup));

        popup.onEventBind();
        // Binding twice must not register two subscriptions: one event gives exactly one close,
        // which dismisses the popup.
        popup.onEventBind();
        RxBus.getDefault().post(new IWebViewClient_onCloseTaskWebDialog_EventArgs());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, popup.closes);
        assertFalse(showing(popup));
    }
}
