/*
 * Two kinds of live broadcast: from the mobile app or from the web.
 */
package com.garvato.core.mobilelive;

/**
 * 当前是手机直播还是web直播
 */
public enum MobileLiveType {
    MOBILE_LIVE,
    WEB_LIVE
}
