/*
 * Declares a background-state check and a getter for activity lifecycle callbacks.
 */
package com.garvato.core.forebackground;

import android.app.Application;

public interface IForeBackgroundCore {

    /**
     * @return 是否正在后台
     */
    boolean isAppOnBackground();

    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();
}
