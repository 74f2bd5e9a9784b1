/*
 * Starts an action through Small and turns its answer into an RxJava Flowable. Nothing happens
 * until subscription. At that point the subscriber's emitter is put into the Intent under
 * EXTRA_CALLBACK and the action is started. The started side can then use hasCallback and
 * getCallback to push results back. Each new subscription starts the action again and replaces the
 * stored emitter in the same Intent.
 */
package com.garvato.core;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.yy.android.small.Small;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Emitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class SmallWrapper {
    private static final String EXTRA_CALLBACK = "EXTRA_CALLBACK";

    public static <T> Flowable<T> startActionWithCallback(@NotNull final Intent intent, final Activity activity) {
        // Same as the three-argument form, with no parent view.
        return startActionWithCallback(intent, activity, null);
    }

    public static <T> Flowable<T> startActionWithCallback(@NotNull final Intent intent, final Activity activity, final ViewGroup parentView) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                // The emitter must be in the Intent before startAction runs, since the started
                // side reads it from there. BUFFER queues any values it emits before the
                // subscriber requests them.
                intent.putExtra(EXTRA_CALLBACK, (Serializable) e);
                Small.startAction(intent, activity, parentView);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Variant without an Activity; the cache flag is passed straight to Small.startAction.
     */
    public static <T> Flowable<T> startActionWithCallback(@NotNull final Intent intent, final boolean cache) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                intent.putExtra(EXTRA_CALLBACK, (Serializable) e);
                Small.startAction(intent, cache);
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static boolean hasCallback(@NotNull final Intent intent) {
        return intent.hasExtra(EXTRA_CALLBACK);
    }

    public static <T> Emitter<T> getCallback(@NotNull final Intent intent) {
        // Unchecked cast: the caller chooses T, and a type mismatch only shows up where an emitted
        // value is used. Returns null if the extra is absent.
        return (Emitter<T>) intent.getSerializableExtra(EXTRA_CALLBACK);
    }
}
