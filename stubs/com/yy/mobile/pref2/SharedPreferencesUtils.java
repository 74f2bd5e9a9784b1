// Stand-in for the vendor's SharedPreferences helper (outside code, not available here).
package com.yy.mobile.pref2;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    /**
     * The platform SharedPreferences file of that name and mode.
     */
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
