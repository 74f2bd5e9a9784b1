// Stand-in for the vendor's "sniper" event-binding library (outside code, not available here).
package com.yy.android.sniper.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the hand-written {@code X$$EventBinder} classes. A subclass's bindEvent sets
 * {@link #target}, flips {@link #invoke} to true and adds each bus subscription (subscribed with
 * {@link #mProjectConsumer}) to {@link #mSniperDisposableList}; every event then reaches
 * {@link #projectEventConsume(Object)}, which hands it to the target while {@code invoke} is true.
 * {@link #unBindEvent()} clears the flag and disposes the subscriptions, so the binder can be
 * bound again later.
 *
 * <p>T is bounded by EventCompat so that bindEvent(T) erases to bindEvent(EventCompat) and does
 * not clash with {@link EventBinder#bindEvent(Object)}, which forwards to it with a cast.
 */
public abstract class EventProxy<T extends EventCompat> implements EventBinder {

    /** True between bindEvent and unBindEvent. */
    protected final AtomicBoolean invoke = new AtomicBoolean(false);

    /** The bound object, set by the subclass's bindEvent. */
    protected T target;

    /** The bus subscriptions made by bindEvent, disposed by unBindEvent. */
    protected final List<Disposable> mSniperDisposableList = new CopyOnWriteArrayList<>();

    /** Subscribed to the bus; forwards every event to projectEventConsume. */
    protected final Consumer<Object> mProjectConsumer = new Consumer<Object>() {
        @Override
        public void accept(Object event) throws Exception {
            projectEventConsume(event);
        }
    };

    public EventProxy() {
    }

    /** Hands one bus event to the target (the subclass checks {@link #invoke} first). */
    public abstract void projectEventConsume(Object event);

    /** Binds the target's events; the subclass makes a repeated bind a no-op. */
    public abstract void bindEvent(T target);

    /** @throws ClassCastException when the target is not an EventCompat of this binder's type */
    @SuppressWarnings("unchecked")
    @Override
    public final void bindEvent(Object target) {
        bindEvent((T) target);
    }

    @Override
    public void unBindEvent() {
        invoke.set(false);
        for (Disposable disposable : mSniperDisposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mSniperDisposableList.clear();
    }
}
