/*
 * Runs under Robolectric to check MultiWindowViewModel: one instance per activity or fragment, and
 * a 350 ms wait before a mode change is published to register() and registerV2(). It also checks
 * that a root view's laid-out size is written to GlobalActivityManager as the forced size, and how
 * SDK_INT 23 judges multi-window from that size. setUp initialises GlobalActivityManager with the
 * application before the activity is built. Time is moved on only through idle, so each test can
 * look at the streams before and after the wait.
 */
package com.yy.mobile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.yy.mobile.util.ScreenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class MultiWindowViewModelTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        GlobalActivityManager.INSTANCE.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms, letting a test stop just short of
        // the 350 ms wait or just past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Packs all six fields into one string, "oldStatus status oldWxoldH WxH", so a single
     * assertEquals checks them together.
     */
    private static String info(MultiWindowViewModel.MultiWindowChangeInfo i) {
        return i.getOldMultiWindowStatus() + " " + i.getMultiWindowStatus() + " " + i.getOldWidth() + "x"
                + i.getOldHeight() + " " + i.getWidth() + "x" + i.getHeight();
    }

    @Test
    public void oneViewModelPerActivityOrFragment() {
        MultiWindowViewModel vm = MultiWindowViewModel.get(activity);
        assertSame(vm, MultiWindowViewModel.get(activity));
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A second activity gets its own instance, not the first one's.
        assertNotSame(vm, MultiWindowViewModel.get(other));

        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once; ViewModelProviders.of(fragment) throws for a
        // fragment with no FragmentManager.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        MultiWindowViewModel ofFragment = MultiWindowViewModel.Companion.get(fragment);
        assertSame(ofFragment, MultiWindowViewModel.Companion.get(fragment));
        // The fragment's instance is separate from its host activity's.
        assertNotSame(vm, ofFragment);
    }

    @Test
    public void modeChangesWithin350msPublishOnce() {
        MultiWindowViewModel vm = MultiWindowViewModel.get(activity);
        TestObserver<Boolean> states = vm.register().test();
        TestObserver<MultiWindowViewModel.MultiWindowChangeInfo> infos = vm.registerV2().test();
        vm.updateMultiWindowModeChanged(true);
        idle(200);
        vm.updateMultiWindowModeChanged(true);
        // Clock trace: first change at 0 ms, second at 200 ms, now at 500 ms, and nothing has been
        // published yet, so the second change restarted the wait.
        idle(300);
        states.assertNoValues();
        // Now at 550 ms, 350 ms after the second change, exactly one value arrives on each stream.
        idle(50);
        states.assertValuesOnly(true);
        infos.assertValueCount(1);
        // The new size in the published info is whatever GlobalActivityManager currently holds as
        // the forced size; the old size is -1x-1.
        String forced = GlobalActivityManager.INSTANCE.getForceActivityWidth() + "x"
                + GlobalActivityManager.INSTANCE.getForceAcivityHieght();
        assertEquals("false true -1x-1 " + forced, info(infos.values().get(0)));
    }

    @Test
    public void rootLayoutChangeForcesSizeAndPublishesPlatformMode() {
        MultiWindowViewModel vm = MultiWindowViewModel.get(activity);
        // Makes Activity.isInMultiWindowMode return true, which vm.isInMultiWindowMode reports.
        shadowOf(activity).setInMultiWindowMode(true);
        assertTrue(vm.isInMultiWindowMode());
        TestObserver<MultiWindowViewModel.MultiWindowChangeInfo> infos = vm.registerV2().test();
        View root = new View(activity);
        vm.addActivityLayoutChangeLisenter(root);
        // Width is 310 - 10 = 300 and height is 420 - 20 = 400; the forced size is set at once,
        // before any idle.
        root.layout(10, 20, 310, 420);
        assertEquals(300, GlobalActivityManager.INSTANCE.getForceActivityWidth());
        assertEquals(400, GlobalActivityManager.INSTANCE.getForceAcivityHieght());
        idle(350);
        // The published info carries the platform's mode (true) and the forced 300x400.
        assertEquals("false true -1x-1 300x400", info(infos.values().get(0)));
    }

    @Test
    public void beforeApi24OnlyASizeBeyondTheSystemBarsCountsAsMultiWindow() {
        int sdk = Build.VERSION.SDK_INT;
        // Forces the pre-API-24 path. The finally block puts the real value back so later tests in
        // the same process are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            MultiWindowViewModel vm = MultiWindowViewModel.get(activity);
            TestObserver<Boolean> states = vm.register().test();
            View root = new View(activity);
            vm.addActivityLayoutChangeLisenter(root);
            int bars = ScreenUtil.getStatusBarHeight() + ScreenUtil.getNavigationBarHeight();
            // A full-width view whose height is the screen minus the status and navigation bars
            // counts as not multi-window, so false is published.
            root.layout(0, 0, vm.getScreentWidth(), vm.getScreentHeight() - bars);
            idle(350);
            // Half the screen height is smaller than that, so it counts as multi-window and true
            // follows.
            root.layout(0, 0, vm.getScreentWidth(), vm.getScreentHeight() / 2);
            idle(350);
            // Each 350 ms idle lets its change be published, giving exactly false then true.
            states.assertValuesOnly(false, true);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
