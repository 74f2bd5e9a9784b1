/*
 * Checks the shared singleton that shows play-together push messages. Init builds the time-elapse
 * list once inside a frame sized from the status bar, and showing attaches that frame to the
 * activity's content view. Host lifecycle events drive display: a stop shows nothing, while a
 * start shows the queued items one at a time, each for about 5 seconds. After unInit, a start
 * event shows nothing. Because the helper is a singleton, every test resets it first.
 */
package com.garvato.core.playtogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvato.baseapi.R;
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseRecyclerView;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PlayTogetherHelperTest {

    /**
     * One INSTANCE is shared by all tests, so state carries over unless it is reset.
     */
    private final PlayTogetherHelper helper = PlayTogetherHelper.INSTANCE;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Both the view and the init flag are cleared, so each test starts from an uninitialised
        // helper.
        helper.unInit();
        helper.setInit(false);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void post(String state) {
        RxBus.getDefault().post(new HostLifeCircleEvent(state));
        // The looper is advanced 500 ms so the event's delayed main-thread work runs before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts on screen, as the item view shows them. */
    private static String shown(TimeElapseRecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // This assumes every adapter position has a bound view holder whose item view is a
            // TextView.
            sb.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText());
        }
        return sb.toString();
    }

    @Test
    public void initBuildsListOnceInsideItsFrame() {
        helper.initPushView(activity);
        TimeElapseRecyclerView list = helper.getMessageRecyclerView();
        FrameLayout frame = (FrameLayout) list.getParent();
        assertEquals(R.id.home_page_time_elapse_view, frame.getId());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) list.getLayoutParams();
        Resources res = activity.getResources();
        int statusBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, lp.width);
        // At xhdpi the list is 600 px high. It has 20 px side and bottom margins, and its top
        // margin equals the status bar height.
        assertEquals(600, lp.height);
        assertEquals(List.of(20, statusBar, 20, 20),
                List.of(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin));

        helper.initPushView(activity);
        helper.showHomeActPushView(activity);
        // A second init, followed by show, reuses the same list instead of building a new one.
        assertSame(list, helper.getMessageRecyclerView());
    }

    @Test
    public void startEventShowsOneItemAtATimeThroughPushItemView() {
        helper.showHomeActPushView(activity);
        TimeElapseRecyclerView list = helper.getMessageRecyclerView();
        // Show places the list's frame directly under the activity's content view.
        assertSame(activity.findViewById(android.R.id.content), list.getParent().getParent());
        list.addItem("a");
        list.addItem("b");
        post("ACTIVITY_ONSTOP");
        // After a stop event the queued items stay hidden.
        assertEquals("", shown(list));

        post("ACTIVITY_ONSTART");
        assertEquals("a", shown(list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Each item shows alone for about 5 seconds, then the next replaces it; once the queue is
        // empty nothing is shown.
        assertEquals("b", shown(list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", shown(list));
    }

    @Test
    public void afterUnInitStartEventDoesNothing() {
        helper.initPushView(activity);
        TimeElapseRecyclerView list = helper.getMessageRecyclerView();
        activity.setContentView((FrameLayout) list.getParent());
        list.addItem("a");
        helper.unInit();
        post("ACTIVITY_ONSTART");
        // After unInit the helper no longer reacts to the start event, even with items queued and
        // the frame on screen.
        assertEquals("", shown(list));
    }
}
