// Stand-in for the vendor's logging library (outside code, not available here).
package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Logging through android.util.Log. The message is run through String.format only when args
 * are given, so a message without args may hold '%'. A Throwable given as the last arg is also
 * logged as the exception. Debug lines are written only while debug logging is on, that is,
 * while BasicConfig says the app is debuggable.
 */
public class MLog {

    /** True when debug logging is on (the app is debuggable). */
    public static boolean isLogLevelAboveDebug() {
        return BasicConfig.getInstance().isDebuggable();
    }

    public static void debug(String tag, String format, Object... args) {
        if (isLogLevelAboveDebug()) {
            Log.d(tag, message(format, args), lastThrowable(args));
        }
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, message(format, args), lastThrowable(args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, message(format, args), lastThrowable(args));
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void error(String tag, String format, Throwable t, Object... args) {
        Log.e(tag, message(format, args), t);
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    private static String message(String format, Object[] args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format + " " + Arrays.toString(args);
        }
    }

    private static Throwable lastThrowable(Object[] args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }
}
