// Stand-in for the vendor's basic app configuration (outside code, not available here).
package com.yy.mobile.config;

import android.content.Context;

/**
 * Process-wide app settings: the application Context and the debuggable flag. The app (or a test)
 * fills them in at start-up with {@link #setAppContext(Context)} and {@link #setDebuggable(boolean)};
 * until then the context is null and the flag is false.
 */
public class BasicConfig {

    private static final BasicConfig INSTANCE = new BasicConfig();

    private volatile Context mAppContext;
    private volatile boolean mDebuggable;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    /**
     * Keeps the application context of the given one (or the given one when it has none);
     * null clears it.
     */
    public void setAppContext(Context context) {
        if (context == null) {
            mAppContext = null;
            return;
        }
        Context app = context.getApplicationContext();
        mAppContext = app != null ? app : context;
    }

    public boolean isDebuggable() {
        return mDebuggable;
    }

    public void setDebuggable(boolean debuggable) {
        mDebuggable = debuggable;
    }
}
