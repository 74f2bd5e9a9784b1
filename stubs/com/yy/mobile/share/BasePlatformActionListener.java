// Stand-in for the share/sign-in SDK (a service, not rebuilt here).
package com.yy.mobile.share;

import java.util.HashMap;

/**
 * Result of a platform action; {@code action} is the action code, e.g.
 * {@link BasePlatform#ACTION_USER_INFOR}.
 */
public interface BasePlatformActionListener {

    void onComplete(BasePlatform platform, int action, HashMap<String, Object> result);

    void onError(BasePlatform platform, int action, Throwable throwable);

    void onCancel(BasePlatform platform, int action);
}
