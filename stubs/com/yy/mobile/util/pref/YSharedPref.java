// Stand-in for the vendor's preferences helper (outside code, not available here).
package com.yy.mobile.util.pref;

import android.content.SharedPreferences;

/**
 * String preferences kept in the SharedPreferences it is given. Writes are applied (the value is
 * readable at once, the file is written in the background).
 */
public class YSharedPref {

    private final SharedPreferences mPref;

    public YSharedPref(SharedPreferences pref) {
        mPref = pref;
    }

    /** The stored string, or null when absent. */
    public String get(String key) {
        return mPref.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mPref.getString(key, defValue);
    }

    public void put(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    /** Removes every key of the file. */
    public void clear() {
        mPref.edit().clear().apply();
    }
}
