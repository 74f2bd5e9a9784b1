// Stand-in for the Small plug-in loader (a host, not rebuilt here).
package com.yy.android.small;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.yy.mobile.config.BasicConfig;

/**
 * Starts plug-in actions. There is no plug-in loading here: every plug-in counts as loaded, and an
 * action is started as an activity Intent (on an emulator or Robolectric it is recorded there).
 */
public final class Small {

    private static final String TAG = "Small";

    private Small() {
    }

    /**
     * Starts the action from {@code activity}; with no activity, from the app context as in
     * {@link #startAction(Intent, boolean)}. {@code parentView} is where the real loader may put a
     * plug-in view; it is not used here.
     */
    public static void startAction(Intent intent, Activity activity, ViewGroup parentView) {
        if (activity == null) {
            startAction(intent, false);
            return;
        }
        start(activity, intent);
    }

    /**
     * Starts the action from the app context ({@code BasicConfig}) in a new task. {@code cache}
     * asks the real loader to keep the action until its plug-in is loaded (the demand-loaded
     * plug-ins use it); as every plug-in counts as loaded here, the action starts at once either
     * way.
     */
    public static void startAction(Intent intent, boolean cache) {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            Log.e(TAG, "startAction " + intent + ": no app context");
            return;
        }
        Intent launch = new Intent(intent);
        if (!(context instanceof Activity)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        start(context, launch);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "startAction: nothing handles " + intent, e);
        }
    }
}
