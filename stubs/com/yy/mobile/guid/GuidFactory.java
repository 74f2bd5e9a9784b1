// Stand-in for the vendor's device GUID factory (outside code, not available here).
package com.yy.mobile.guid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;

import java.util.UUID;

/**
 * Gives one device GUID: a random UUID (32 hex chars, no dashes) made on first use and then kept.
 * When the app context is set (BasicConfig) the GUID is stored in SharedPreferences, so it survives
 * a restart; before that it lives in memory only and is stored as soon as a context is there.
 */
public class GuidFactory {

    private static final String PREF_NAME = "yy_guid_factory";
    private static final String KEY_GUID = "guid";

    private static final GuidFactory INSTANCE = new GuidFactory();

    private String mGuid;

    public static GuidFactory getInstance() {
        return INSTANCE;
    }

    public synchronized String getGuid() {
        SharedPreferences pref = prefs();
        if (TextUtils.isEmpty(mGuid) && pref != null) {
            mGuid = pref.getString(KEY_GUID, null);
        }
        if (TextUtils.isEmpty(mGuid)) {
            mGuid = UUID.randomUUID().toString().replace("-", "");
        }
        if (pref != null && !mGuid.equals(pref.getString(KEY_GUID, null))) {
            pref.edit().putString(KEY_GUID, mGuid).apply();
        }
        return mGuid;
    }

    private static SharedPreferences prefs() {
        Context context = BasicConfig.getInstance().getAppContext();
        return context == null ? null : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
