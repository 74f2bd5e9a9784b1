// Stand-in for the vendor's logging library (outside code, not available here).
package com.yy.mobile.util;

import android.util.Log;

/**
 * Plain logging through android.util.Log.
 */
public class Logger {

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
