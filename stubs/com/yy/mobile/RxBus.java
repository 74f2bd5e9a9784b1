// Stand-in for the vendor's event bus (outside code, not available here).
package com.yy.mobile;

import android.os.Looper;

import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus over one rxjava Subject: {@link #post(Object)} sends an event to every current
 * subscriber registered for its class (or a superclass of it). Nothing is kept for later
 * subscribers (not sticky).
 *
 * <p>The two flags of {@code register} (the binders pass {@code true} and, for
 * {@code @BusEvent(sync = true)} handlers, {@code true, true}):
 * <ul>
 * <li>{@code mainThread}: true, the subscriber runs on the main thread; false, it runs on the
 * thread that posts, inside {@code post()}.</li>
 * <li>{@code sync} (matters only with {@code mainThread}): true, an event posted on the main
 * thread reaches the subscriber at once, inside {@code post()}, and one posted on another thread
 * is handed to the main thread; false (the two-argument form), the event is always queued on the
 * main looper and reaches the subscriber after {@code post()} has returned.</li>
 * </ul>
 * Either way a subscriber sees the events in the order they were posted.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /** Runs a task at once on the main thread, or posts it there from another thread. */
    private static final Scheduler MAIN_OR_NOW = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                YYTaskExecutor.postToMainThread(task);
            }
        }
    });

    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    /** A bus of its own, separate from {@link #getDefault()}. */
    public RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Sends the event to the current subscribers of its type; null is ignored. */
    public void post(Object event) {
        if (event != null) {
            mBus.onNext(event);
        }
    }

    /** Same as {@code register(eventType, mainThread, false)}. */
    public <T> Observable<T> register(Class<T> eventType, boolean mainThread) {
        return register(eventType, mainThread, false);
    }

    /** The events of that type posted from now on; see the class comment for the flags. */
    public <T> Observable<T> register(Class<T> eventType, boolean mainThread, boolean sync) {
        Observable<T> events = mBus.ofType(eventType);
        if (!mainThread) {
            return events;
        }
        return events.observeOn(sync ? MAIN_OR_NOW : AndroidSchedulers.mainThread());
    }
}
