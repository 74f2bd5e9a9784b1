// Stand-in for the share/sign-in SDK (a service, not rebuilt here).
package com.yy.mobile.share;

/**
 * The third-party platforms the share/sign-in SDK talks to.
 */
public enum SharePlatform {
    QQ,
    Wechat,
    Sina_Weibo
}
