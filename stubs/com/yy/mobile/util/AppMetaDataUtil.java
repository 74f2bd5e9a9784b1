// Stand-in for the vendor's manifest meta-data helpers (outside code, not available here).
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Values the app declares as {@code <meta-data>} of its {@code <application>}.
 */
public class AppMetaDataUtil {

    /** The meta-data name that holds the release channel. */
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /** The release channel (meta-data {@link #CHANNEL_KEY}), or "" when not declared. */
    @SuppressWarnings("deprecation")
    public static String getChannelID(Context context) {
        try {
            if (context == null) {
                return "";
            }
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(CHANNEL_KEY);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }
}
