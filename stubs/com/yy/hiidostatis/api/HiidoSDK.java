// Stand-in for the Hiido statistics SDK (a service, not rebuilt here).
package com.yy.hiidostatis.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives the device id ("hdid") that statistics are reported under: a random id made on first use
 * and kept in the app's SharedPreferences.
 */
public class HiidoSDK {

    private static final HiidoSDK INSTANCE = new HiidoSDK();
    private static final String PREFS = "hiido_sdk";
    private static final String KEY_HDID = "hdid";

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    /**
     * The hdid, or "" when there is no context.
     */
    public synchronized String getHdid(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String hdid = prefs.getString(KEY_HDID, null);
        if (hdid == null || hdid.isEmpty()) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_HDID, hdid).apply();
        }
        return hdid;
    }
}
