// Stand-in for the vendor's common helpers (outside code, not available here).
package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small shared helpers.
 */
public class CommonUtils {

    /** A new SimpleDateFormat for the pattern in the default locale (each call gets its own, as it is not thread-safe). */
    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
