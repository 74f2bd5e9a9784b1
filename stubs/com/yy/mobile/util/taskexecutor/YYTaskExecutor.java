// Stand-in for the vendor's task executor (outside code, not available here).
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread through a Handler on the main Looper. A post is always queued,
 * even from the main thread.
 */
public class YYTaskExecutor {

    private static volatile Handler sMainHandler;

    private static Handler mainHandler() {
        Looper main = Looper.getMainLooper();
        Handler handler = sMainHandler;
        if (handler == null || handler.getLooper() != main) {
            synchronized (YYTaskExecutor.class) {
                handler = sMainHandler;
                if (handler == null || handler.getLooper() != main) {
                    handler = new Handler(main);
                    sMainHandler = handler;
                }
            }
        }
        return handler;
    }

    public static void postToMainThread(Runnable task) {
        mainHandler().post(task);
    }

    public static void postToMainThread(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    /** Drops the pending runs of that task. */
    public static void removeRunnableFromMainThread(Runnable task) {
        mainHandler().removeCallbacks(task);
    }

    /** A task for the executor; subclasses implement run(). */
    public abstract static class RunnableEx implements Runnable {
    }
}
