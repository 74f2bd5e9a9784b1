// Stand-in for the vendor's telephony helpers (outside code, not available here).
package com.yy.mobile.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device identifiers from TelephonyManager.
 */
public class TelephonyUtils {

    /**
     * The device's IMEI (device id), or "" when there is none or it may not be read (no
     * READ_PHONE_STATE permission; on Android 10+ ordinary apps get "").
     */
    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = context == null ? null
                    : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
