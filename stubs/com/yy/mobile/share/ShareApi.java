// Stand-in for the share/sign-in SDK (a service, not rebuilt here).
package com.yy.mobile.share;

import android.content.Context;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The share/sign-in API, fetched with {@code CoreApiManager.getInstance().getApi(ShareApi.class)}.
 * There is no third-party service here: the profile (or the error) that a platform reports for the
 * signed-in user is handed in with {@link #setUserProfile} or {@link #setUserError}, and stays until
 * it is replaced or cleared.
 */
public class ShareApi extends BaseApi {

    private final Map<SharePlatform, HashMap<String, Object>> mProfiles = new EnumMap<>(SharePlatform.class);
    private final Map<SharePlatform, Throwable> mErrors = new EnumMap<>(SharePlatform.class);

    /**
     * Sets the profile that {@code platform} reports from now on (it replaces any error set for
     * it); null clears it.
     */
    public synchronized void setUserProfile(SharePlatform platform, HashMap<String, Object> profile) {
        mErrors.remove(platform);
        if (profile == null) {
            mProfiles.remove(platform);
        } else {
            mProfiles.put(platform, new HashMap<>(profile));
        }
    }

    /**
     * Makes {@code platform} fail the profile request with {@code error} from now on (it replaces
     * any profile set for it); null clears it.
     */
    public synchronized void setUserError(SharePlatform platform, Throwable error) {
        mProfiles.remove(platform);
        if (error == null) {
            mErrors.remove(platform);
        } else {
            mErrors.put(platform, error);
        }
    }

    /**
     * Asks {@code platform} for the signed-in user's profile and answers on the calling thread:
     * onComplete with a copy of the profile set for it, or onError with the error set for it, or
     * onError with an IllegalStateException when neither was set.
     */
    public void showUser(Context context, SharePlatform platform, BasePlatformActionListener listener) {
        if (listener == null) {
            return;
        }
        HashMap<String, Object> profile;
        Throwable error;
        synchronized (this) {
            profile = platform == null ? null : mProfiles.get(platform);
            profile = profile == null ? null : new HashMap<>(profile);
            error = platform == null ? null : mErrors.get(platform);
        }
        BasePlatform basePlatform = new BasePlatform(platform);
        if (error != null) {
            listener.onError(basePlatform, BasePlatform.ACTION_USER_INFOR, error);
        } else if (profile != null) {
            listener.onComplete(basePlatform, BasePlatform.ACTION_USER_INFOR, profile);
        } else {
            listener.onError(basePlatform, BasePlatform.ACTION_USER_INFOR,
                    new IllegalStateException("no user profile from " + platform));
        }
    }
}
