// Stand-in for the vendor's login module (outside code, not available here).
package com.yy.mobile.bizmodel.login;

/**
 * The home-api view of the login state; it reads the same state as {@link LoginUtil}.
 */
public class LoginUtilHomeApi {

    public static boolean isLogined() {
        return LoginUtil.isLogined();
    }

    public static long getUid() {
        return LoginUtil.getUid();
    }
}
