/*
 * Checks that DebouncingOnClickListener drops clicks that come within its delay of the last
 * accepted click. The delay is shared by every listener, so a click on one listener blocks the
 * others. The main looper's clock is advanced to move past the 500 ms delay.
 */
package com.garvato.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebouncingOnClickListenerTest {

    @Test
    public void clicksWithinTheDelayRunOnceAcrossListeners() {
        // A static switch, set here so debouncing is active for this test.
        DebouncingOnClickListener.enabled = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        List<String> clicks = new ArrayList<>();
        DebouncingOnClickListener a = new DebouncingOnClickListener(500) {
            @Override public void doClick(View v) { clicks.add("a"); }
        };
        DebouncingOnClickListener b = new DebouncingOnClickListener(500) {
            @Override public void doClick(View v) { clicks.add("b"); }
        };

        a.onClick(view);
        b.onClick(view);
        // Both this click and b's just before it fall inside the 500 ms after a's first click, so
        // both are dropped.
        a.onClick(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // At 400 ms the delay has not ended, so b is still dropped.
        b.onClick(view);
        assertEquals(List.of("a"), clicks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 400 + 100 = 500 ms the delay has passed and b's click runs.
        b.onClick(view);
        assertEquals(List.of("a", "b"), clicks);
    }
}
