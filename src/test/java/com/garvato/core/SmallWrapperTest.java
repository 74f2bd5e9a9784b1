/*
 * Checks that SmallWrapper.startActionWithCallback returns a Flowable that starts the intent only
 * once it is subscribed. It also checks that the callback attached to that intent forwards values
 * and completion to the subscriber.
 */
package com.garvato.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class SmallWrapperTest {

    @Test
    public void subscribingStartsTheActionAndItsCallbackReachesTheSubscriber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent("plugin.action");
        Flowable<String> result = SmallWrapper.startActionWithCallback(intent, activity);
        // Nothing is started and no callback is attached before subscribing, so the start is
        // deferred to subscription.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SmallWrapper.hasCallback(intent));

        TestSubscriber<String> subscriber = result.test();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent is the very object passed in, now carrying the callback.
        assertSame(intent, started);
        assertTrue(SmallWrapper.hasCallback(started));
        // Calling onNext on the callback taken from the started intent delivers the value to the
        // subscriber.
        SmallWrapper.<String>getCallback(started).onNext("ok");
        subscriber.assertValue("ok").assertNoErrors();
    }

    @Test
    public void cacheOverloadStartsFromTheAppContextOnSubscribe() {
        // This overload takes no context and starts from the app context set here.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent("plugin.other");
        Flowable<String> result = SmallWrapper.startActionWithCallback(intent, true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TestSubscriber<String> subscriber = result.test();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SmallWrapper.<String>getCallback(started).onNext("ok");
        // assertResult also requires completion, so onComplete has to reach the subscriber as
        // well.
        SmallWrapper.<String>getCallback(started).onComplete();
        subscriber.assertResult("ok");
    }
}
