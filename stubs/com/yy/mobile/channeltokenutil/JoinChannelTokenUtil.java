// Stand-in for the vendor's join-channel token helper (outside code, not available here).
package com.yy.mobile.channeltokenutil;

import android.text.TextUtils;

import java.util.UUID;

/**
 * Tokens that tag one join-channel action, so the join can be traced end to end.
 */
public class JoinChannelTokenUtil {

    /**
     * Returns the given token when it is non-empty; for null or "" it makes a new one
     * (a random UUID, 32 hex chars without dashes).
     */
    public static String createOrSetJoinChannelToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
