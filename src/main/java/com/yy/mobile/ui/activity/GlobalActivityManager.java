package com.yy.mobile.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Keeps the app's current activity, the one most recently created, started or resumed, and a
 * size forced on it (MultiWindowViewModel forces the size of the activity's root view). Until a
 * size is forced, and again whenever another activity becomes current, the forced size is the
 * activity's own size. The app calls init(Application) once, before its first activity is created.
 */
public enum GlobalActivityManager {
    /**
     * An enum singleton: one instance per class loader, created on first use.
     */
    INSTANCE;

    /**
     * Marks "not forced"; forcing -1 therefore reads as not forced and falls back to the
     * activity's own size.
     */
    private static final int NOT_FORCED = -1;

    /**
     * Weak, so a finished activity can still be collected while it is current.
     */
    private WeakReference<Activity> mCurrentActivity;
    private int mForceWidth = NOT_FORCED;
    private int mForceHeight = NOT_FORCED;
    private Application mApplication;

    private final Application.ActivityLifecycleCallbacks mCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                // Created, started and resumed all make the activity current, so returning to an
                // earlier activity resets the forced size.
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    setCurrentActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    setCurrentActivity(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    setCurrentActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Cleared only when the destroyed activity is current; destroying one in the
                    // background keeps the current activity and its forced size.
                    if (getCurrentActivity() == activity) {
                        setCurrentActivity(null);
                    }
                }
            };

    /**
     * Registers the lifecycle callbacks; a second call with the same application does nothing.
     */
    public synchronized void init(Application application) {
        // The same application again, null included, returns here, so the callbacks are never
        // registered twice.
        if (mApplication == application) {
            return;
        }
        // A different application replaces the old one; its callbacks come off first so that only
        // one registration remains.
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
        }
        mApplication = application;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(mCallbacks);
        }
    }

    /**
     * Null before the first activity is created and after the current one is destroyed.
     */
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    private synchronized void setCurrentActivity(Activity activity) {
        // Setting the same activity again keeps the forced size; only a change resets it.
        if (getCurrentActivity() == activity) {
            return;
        }
        mCurrentActivity = activity == null ? null : new WeakReference<>(activity);
        mForceWidth = NOT_FORCED;
        mForceHeight = NOT_FORCED;
    }

    /**
     * Sets the size of the current activity, e.g. its root view's size in multi-window mode.
     */
    public synchronized void forceUpdateCurrentActivitySize(int width, int height) {
        // Not tied to any activity: it holds, even with none current, until another activity
        // becomes current.
        mForceWidth = width;
        mForceHeight = height;
    }

    /**
     * The forced width, or else the current activity's own width; 0 with no current activity.
     */
    public synchronized int getForceActivityWidth() {
        if (mForceWidth != NOT_FORCED) {
            return mForceWidth;
        }
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return 0;
        }
        // peekDecorView doesn't create the decor view, so reading a size leaves the window as it
        // is.
        View decorView = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
        // Width is 0 before the first layout; then the display width is used, e.g. 1080 on a
        // 1080x2340 screen.
        if (decorView != null && decorView.getWidth() > 0) {
            return decorView.getWidth();
        }
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The forced height, or else the current activity's own height; 0 with no current activity.
     */
    public synchronized int getForceAcivityHieght() {
        // Same steps as getForceActivityWidth, with heights.
        if (mForceHeight != NOT_FORCED) {
            return mForceHeight;
        }
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return 0;
        }
        View decorView = activity.getWindow() == null ? null : activity.getWindow().peekDecorView();
        if (decorView != null && decorView.getHeight() > 0) {
            return decorView.getHeight();
        }
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
