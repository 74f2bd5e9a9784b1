// Stand-in for the vendor's login module (outside code, not available here).
package com.yy.mobile.bizmodel.login;

/**
 * How an account signed in: NONE for the app's own account, otherwise the third-party platform.
 */
public enum ThirdType {
    NONE,
    QQ,
    WECHAT,
    SINA
}
