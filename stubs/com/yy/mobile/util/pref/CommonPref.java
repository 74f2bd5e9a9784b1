// Stand-in for the vendor's preferences helper (outside code, not available here).
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

/**
 * The app's common preferences: the SharedPreferences file "CommonPref" of the app context that
 * BasicConfig holds (looked up on every call, so a new app context is followed). Writes are
 * applied (readable at once).
 */
public class CommonPref {

    private static final String PREF_NAME = "CommonPref";

    private static final CommonPref INSTANCE = new CommonPref();

    private CommonPref() {
    }

    public static CommonPref instance() {
        return INSTANCE;
    }

    /** @throws IllegalStateException when BasicConfig has no app context yet */
    private SharedPreferences pref() {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null) {
            throw new IllegalStateException("BasicConfig has no app context");
        }
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The stored string, or null when absent. */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        Object value = pref().getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    /** The stored int, also when it was stored as a decimal string; defValue when absent or not a number. */
    public int getInt(String key, int defValue) {
        Object value = pref().getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public void putString(String key, String value) {
        pref().edit().putString(key, value).apply();
    }

    /** Same as putString. */
    public void put(String key, String value) {
        putString(key, value);
    }
}
