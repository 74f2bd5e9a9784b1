// Stand-in for the vendor's screen helpers (outside code, not available here).
package com.yy.mobile.util;

import android.content.res.Resources;

/**
 * Sizes of the system bars, read from the framework's dimension resources.
 */
public class ScreenUtil {

    /** The status bar height in pixels, or 0 when the system does not say. */
    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    /** The navigation bar height in pixels, or 0 when the system does not say. */
    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        try {
            Resources res = Resources.getSystem();
            int id = res.getIdentifier(name, "dimen", "android");
            return id > 0 ? res.getDimensionPixelSize(id) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
