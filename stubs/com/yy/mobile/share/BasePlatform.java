// Stand-in for the share/sign-in SDK (a service, not rebuilt here).
package com.yy.mobile.share;

/**
 * The platform handle passed back to a {@link BasePlatformActionListener}. Callers only log it.
 */
public class BasePlatform {

    /**
     * The action code of a "fetch the signed-in user's profile" request ({@link ShareApi#showUser}).
     */
    public static final int ACTION_USER_INFOR = 8;

    private final SharePlatform platform;

    public BasePlatform(SharePlatform platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "BasePlatform{" + platform + "}";
    }
}
