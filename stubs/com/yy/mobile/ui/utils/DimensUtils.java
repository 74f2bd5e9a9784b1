// Stand-in for the vendor's UI utilities (outside code, not available here).
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Size conversions for layouts.
 */
public final class DimensUtils {

    private DimensUtils() {
    }

    /**
     * dp to pixels, rounded.
     */
    public static int dip2pixel(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * The system status bar height in pixels, or 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
