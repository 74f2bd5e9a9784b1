/*
 * Runs under Robolectric to check WebViewPopupBuilder: that it writes URL, sizes, gravities and
 * animation into the WebViewPopupParam it was given. It also checks that show passes the activity,
 * that param and the dismiss listener to the registered IWebViewPopupCore and returns its result.
 * Lastly it checks that FindFocusPosLayout remembers where the last touch went down. setUp resets
 * TestCores and unregisters the core, so every test starts with no core.
 */
package com.garvato.core.webview.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.garvato.baseapi.R;
import com.garvato.core.CoreFactory;
import com.garvato.core.TestCores;
import com.garvato.core.webview.popup.WebViewPopupParam.AnimationType;
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewPopupTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        TestCores.reset();
        // Without this, a core left from an earlier test would make the first show in
        // showHandsActivityParamsAndListenerToCore return non-null.
        CoreFactory.unregisterCore(IWebViewPopupCore.class);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void builderFillsGivenParamAndIgnoresNull() {
        WebViewPopupParam p = new WebViewPopupParam();
        // setWebViewPopupParam(null) in the middle of the chain is ignored: the later setUrl still
        // lands in p, as the next assert shows. setLandscapeDpSize marks the size as DP, while
        // setPortritSize marks it as PX.
        new WebViewPopupBuilder().setWebViewPopupParam(p).setLandscapeDpSize(300, 200)
                .setLanscapePos(WebViewPopupPosParam.HorizontalGravity.LEFT, WebViewPopupPosParam.VerticalGravity.BOTTOM)
                .setPortritSize(10, 20).setWebViewPopupParam(null).setUrl("https://x/y");
        assertEquals("https://x/y", p.getUrl());
        WebViewPopupPosParam land = p.getLandscape();
        // LEFT reads back as 0 and BOTTOM as 2.
        assertArrayEquals(new int[]{300, 200, 0, 2}, new int[]{land.getWidth(), land.getHeight(),
                land.getHorizontalGravity(), land.getVerticalGravity()});
        assertEquals(WebViewPopupPosParam.SizeType.DP, land.getSizeType());
        WebViewPopupPosParam port = p.getPortrait();
        // Portrait never got a gravity, so the 1 and 1 here are the values a fresh
        // WebViewPopupPosParam holds.
        assertArrayEquals(new int[]{10, 20, 1, 1}, new int[]{port.getWidth(), port.getHeight(),
                port.getHorizontalGravity(), port.getVerticalGravity()});
        assertEquals(WebViewPopupPosParam.SizeType.PX, port.getSizeType());
    }

    @Test
    public void onlySlideFromBottomHasAnimationStyle() {
        WebViewPopupParam p = new WebViewPopupParam();
        // The first type goes to landscape and the second to portrait, as the two asserts below
        // show.
        new WebViewPopupBuilder().setWebViewPopupParam(p)
                .setAnimationType(AnimationType.SLIDE_FROMBOTTOM, AnimationType.SLIDE_FROMTOP);
        // Only SLIDE_FROMBOTTOM maps to a style; SLIDE_FROMTOP and NONE both give a null animation
        // id.
        assertEquals(Integer.valueOf(R.style.DialogAnimation), p.getLandscape().getAnimationResId());
        assertNull(p.getPortrait().getAnimationResId());
        p.getPortrait().setAnimationType(AnimationType.NONE.getValue());
        assertNull(p.getPortrait().getAnimationResId());
    }

    @Test
    public void showHandsActivityParamsAndListenerToCore() {
        WebViewPopupParam p = new WebViewPopupParam();
        IWebViewPopupDismissListener listener = () -> { };
        WebViewPopupBuilder builder = new WebViewPopupBuilder().setWebViewPopupParam(p).setDismissListener(listener);
        // With no core registered, show gives null.
        assertNull(builder.show(activity));

        IWebViewPopupWrapperInterface shown = TestCores.fake(IWebViewPopupWrapperInterface.class);
        // Registers a recording core whose showWebViewPopupComponent returns shown, so show must
        // hand back that same object.
        IWebViewPopupCore core = TestCores.register(IWebViewPopupCore.class, "showWebViewPopupComponent", shown);
        assertSame(shown, builder.show(activity));
        List<Object[]> calls = TestCores.calls(core, "showWebViewPopupComponent");
        assertEquals(1, calls.size());
        // Each recorded call is the method name followed by its arguments, here the very same
        // activity, param and listener instances.
        assertArrayEquals(new Object[]{"showWebViewPopupComponent", activity, p, listener}, calls.get(0));
    }

    @Test
    public void layoutKeepsRawPointOfLastDown() {
        // Until any touch arrives, both coordinates read -1.
        FindFocusPosLayout layout = new FindFocusPosLayout(activity);
        assertEquals(-1f, layout.getLastTouchX(), 0f);
        assertEquals(-1f, layout.getLastTouchY(), 0f);
        // obtain takes downTime, eventTime, action, x, y and metaState. The MOVE that follows to
        // 30,40 leaves the stored point at 10,20, so only ACTION_DOWN updates it.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 30f, 40f, 0));
        assertEquals(10f, layout.getLastTouchX(), 0f);
        assertEquals(20f, layout.getLastTouchY(), 0f);
    }
}
