// Stand-in for the vendor's version helpers (outside code, not available here).
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's own version, read from its PackageInfo.
 */
public class VersionUtil {

    /** The app's versionName; "" when the context is null or the package can't be read. */
    public static Ver getLocalVer(Context context) {
        String name = null;
        try {
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                name = info.versionName;
            }
        } catch (Exception e) {
            name = null;
        }
        return new Ver(name == null ? "" : name);
    }

    /** A version name such as "7.10.0" or "7.10.0-SNAPSHOT". */
    public static class Ver {

        private static final String SNAPSHOT = "-SNAPSHOT";

        private final String mVersionName;

        public Ver(String versionName) {
            mVersionName = versionName == null ? "" : versionName;
        }

        /** The name without a trailing "-SNAPSHOT" (any case): "7.10.0-SNAPSHOT" gives "7.10.0". */
        public String getVersionNameWithoutSnapshot() {
            if (mVersionName.toUpperCase(java.util.Locale.US).endsWith(SNAPSHOT)) {
                return mVersionName.substring(0, mVersionName.length() - SNAPSHOT.length());
            }
            return mVersionName;
        }
    }
}
