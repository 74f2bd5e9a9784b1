// Stand-in for the vendor's statistics SDK (outside code, not available here).
package com.yy.mobile.statistic;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.mobile.util.log.MLog;

/**
 * A statistic record that times one event. {@link #onEventBegin(long, boolean)} starts the clock
 * (SystemClock.elapsedRealtime) and, when asked, schedules {@link #onTimeout()} on the main Looper
 * {@code timeoutMs} later; {@link #onEventEnd()} stops the clock, cancels the timeout and returns
 * the elapsed ms. A new begin while running restarts the clock.
 */
public abstract class DurationStatisticDataModel extends StatisticDataModelBase implements Cloneable {

    private static final String TAG = "DurationStatisticDataModel";

    private long mBeginTime;
    private boolean mRunning;
    private transient Runnable mTimeoutTask;
    /** The Handler the timeout was posted with; only that one can remove it again. */
    private transient Handler mTimeoutHandler;

    public DurationStatisticDataModel() {
    }

    public synchronized boolean isRunning() {
        return mRunning;
    }

    /**
     * Starts timing. With {@code checkTimeout} true and {@code timeoutMs} above 0, {@link #onTimeout()}
     * runs on the main thread after {@code timeoutMs} unless the event has ended (or begun again)
     * by then.
     */
    public void onEventBegin(long timeoutMs, boolean checkTimeout) {
        Runnable task = null;
        Handler handler = null;
        synchronized (this) {
            cancelTimeout();
            mBeginTime = SystemClock.elapsedRealtime();
            mRunning = true;
            if (checkTimeout && timeoutMs > 0) {
                task = new Runnable() {
                    @Override
                    public void run() {
                        synchronized (DurationStatisticDataModel.this) {
                            if (mTimeoutTask != this) {
                                return;
                            }
                            mTimeoutTask = null;
                            mTimeoutHandler = null;
                        }
                        onTimeout();
                    }
                };
                handler = new Handler(Looper.getMainLooper());
                mTimeoutTask = task;
                mTimeoutHandler = handler;
            }
        }
        if (task != null) {
            handler.postDelayed(task, timeoutMs);
        }
    }

    /**
     * Stops timing and cancels the pending timeout. Returns the ms since the begin, or 0 when no
     * event was running.
     */
    public synchronized long onEventEnd() {
        if (!mRunning) {
            return 0;
        }
        cancelTimeout();
        mRunning = false;
        return SystemClock.elapsedRealtime() - mBeginTime;
    }

    /**
     * Runs on the main thread when the timeout passes. This base ends the event and returns the
     * elapsed ms (0 when it was no longer running); subclasses override it, call super, and decide
     * whether to report.
     */
    protected long onTimeout() {
        return onEventEnd();
    }

    /**
     * Hands a copy of this record to the shared {@link StatisticNewDataContainer} of
     * {@link StatisticService}, so later runs cannot change what was handed over.
     */
    protected void sendToContainer() {
        try {
            StatisticService.instance().get(StatisticNewDataContainer.class).addData(clone());
            MLog.info(TAG, getActionName() + " sent: " + this);
        } catch (CloneNotSupportedException e) {
            MLog.error(TAG, e);
        }
    }

    /** Name of the action this record measures; subclasses give their own. */
    protected String getActionName() {
        return getClass().getSimpleName();
    }

    /**
     * A copy of the record's fields. The copy is not running and owns no timeout.
     */
    @Override
    public synchronized DurationStatisticDataModel clone() throws CloneNotSupportedException {
        DurationStatisticDataModel copy = (DurationStatisticDataModel) super.clone();
        copy.mRunning = false;
        copy.mTimeoutTask = null;
        copy.mTimeoutHandler = null;
        return copy;
    }

    private void cancelTimeout() {
        if (mTimeoutTask != null) {
            mTimeoutHandler.removeCallbacks(mTimeoutTask);
            mTimeoutTask = null;
            mTimeoutHandler = null;
        }
    }
}
