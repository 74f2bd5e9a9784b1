/*
 * Deprecated holder of string keys and small integer codes; no value is computed, and several
 * strings differ from their field names, so callers should refer to the fields rather than retype
 * the text.
 */
package com.garvato.core;

@Deprecated
public class Constant {
    /**
     * Lowercase values matching the field names, unlike the uppercase event keys below.
     */
    public static final String VOICE_SWITCH = "voice_switch";

    public static final String VIBRATE_SWITCH = "vibrate_switch";

    public static final String NOTICE_SETTINGS = "notice_settings";

    public static final String INNER_VIBRATE_SWITCH = "inner_vibrate_switch";

    public static final String INNER_VOICE_SWITCH = "inner_voice_switch";

    /*
     * MainActivity onNewIntent
     */
    public static final String MAIN_ACTIVITY_ON_NEW_INTENT = "MAIN_ACTIVITY_ON_NEW_INTENT";

    /*
     * MainActivity onLoginSucceedFromMobileLive
     */
    public static final String MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE = "MAIN_ON_LOGIN_SUCCEED_FROM_MOBILE_LIVE";

    /**
     * fragment
     */
    public static final String TAG_FRAGMENT = "tag_fragment";

    public static final String TAG_CHILD_FRAGMENT = "tag_child_fragment";

    public static final String MENU_EXIT = "MENU_EXIT";

    public static final String MAIN_TAB_ID = "MAIN_TAB_ID";

    public static final String MAIN_TAB_INDEX = "MAIN_TAB_INDEX";

    public static final String MAIN_UPDATE_ID = "MAIN_UPDATE_ID";
    /*
     * Mobile Tab id
     */
    public static final String MAIN_MOBILE_TAB_ID = "MAIN_MOBILE_LIVE_TAB_ID";
    /*
     * Mobile Live type
     */
    public static final String MAIN_MOBILE_LIVE_TYPE = "MAIN_MOBILE_LIVE_TYPE";
    /**
     * YY统计SDK所需的AppKey，AppId
     */
    public static final String YY_APP_ID = "YOUR_YY_APP_ID";

    public static final String YY_APP_KEY = "YOUR_YY_APP_KEY";

    /**
     * 首冲打开送的来源
     */
    public static final int FROM_GIFTNOBLE_FIRSTCHARGE = 1;
    public static final int FROM_PK_FIRSTCHARGE = 2;

    /**
     * Reward activity
     */
    public static final String REWARD_NOTICE_MSG = "reward_notice_msg";
    /**
     * The four reward keys share a lowercase reward_ prefix.
     */
    public static final String REWARD_NOTICE_TIME = "reward_notice_time";
    public static final String REWARD_PACKET_TYPE = "reward_packet_type";
    public static final String REWARD_PACKET_GIFT_ID = "reward_packet_gift_id";

    public static final String MSG_CLEAR_CACHE_BY_USER = "MSG_CLEAR_CACHE_BY_USER";
    /**
     * Activity
     */
    public static final String ACTIVITY_ON_DESTROY = "ACTIVITY_ONDESTROY";
    public static final String ACTIVITY_ON_NEW_INSTANCE = "ACTIVITY_ON_NEW_INSTANCE";
    public static final String ACTIVITY_ON_PAUSE = "ACTIVITY_ONPAUSE";
    public static final String ACTIVITY_ON_STOP = "ACTIVITY_ONSTOP";
    public static final String ACTIVITY_ON_START = "ACTIVITY_ONSTART";
    public static final String ACTIVITY_ON_RESUME = "ACTIVITY_ONRESUME";
    public static final String ACTIVITY_ON_RESTART = "ACTIVITY_ONRESTART";

    /**
     * The value is lowercase key_ad_label, not the field name.
     */
    public static final String MAIN_AD_LABEL = "key_ad_label";
}
