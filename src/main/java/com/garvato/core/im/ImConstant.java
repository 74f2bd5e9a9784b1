/*
 * String and int constants shared by the IM code. They cover start-action names that pick which IM
 * screen or operation to launch, preference keys for notification switches and for the debug
 * environment, and message-type names registered with a provider. The nested Key interface holds
 * the names of the extras those actions carry.
 */
package com.garvato.core.im;

public class ImConstant {
    /**
     * Actions are told apart by these string values alone, so each value must stay distinct from
     * the others.
     */
    public final static String START_ACTION_IM_MY_CHAT_ACTIVITY = "IM_TO_MY_CHAT_ACTIVITY";
    public final static String START_ACTION_IM_TO_PERSONAL_CHAT_ACTIVITY = "IM_TO_PERSONAL_CHAT_ACTIVITY";
    public final static String START_ACTION_IM_TO_GROUP_CHAT_ACTIVITY = "IM_TO_GROUP_CHAT_ACTIVITY";
    public final static String START_ACTION_IM_TO_REPORT_ACTIVITY = "IM_TO_REPORT_ACTIVITY";//跳转到举报页面
    public final static String START_ACTION_IM_TO_MSG_NOTICE_ACTIVITY = "IM_TO_MSG_NOTICE_ACTIVITY";//跳转到消息设置页面
    public final static String START_ACTION_IM_TO_ADD_FRIENDS_SETTING_ACTIVITY = "IM_TO_ADD_FRIENDS_SETTING_ACTIVITY";//跳转到加好友设置页面
    public final static String START_ACTION_IM_TO_WEB_VIEW_ORIDINAL_ACTIVITY = "IM_TO_WEB_VIEW_ORIDINAL_ACTIVITY";
    public final static String START_ACTION_IM_TO_BLACK_LIST_SETTING_ACTIVITY = "IM_TO_BLACK_LIST_SETTING_ACTIVITY";//跳转到黑名单列表
    /**
     * The uid for this action travels under Key.NOTIFY_BY_LOGIN_UID.
     */
    public final static String START_ACTION_IM_NOTIFY_BY_LOGIN = "IM_NOTIFY_BY_LOGIN";
    /**
     * Its extras are the CHANNEL_INFO keys in Key.
     */
    public final static String START_ACTION_IM_TO_UPDATE_CHANNEL_INFO = "IM_TO_UPDATE_CHANNEL_INFO";
    /**
     * These two values keep the START_ACTION_ prefix inside the string, so any match on the value
     * must include it.
     */
    public final static String START_ACTION_IM_ADD_FRIEND_START = "START_ACTION_IM_ADD_FRIEND_START";
    public final static String START_ACTION_IM_ADD_FRIEND_STOP = "START_ACTION_IM_ADD_FRIEND_STOP";
    public final static String START_ACTION_IM_PRIVACY_SETTING_ACTIVITY = "IM_TO_PRIVACY_SETTING_ACTIVITY";//跳转到隐私设置
    public final static String START_ACTION_IM_GREETING_SETTING_ACTIVITY = "IM_TO_GREETING_SETTING_ACTIVITY";//跳转到打招呼设置
    //设置中关于聊天消息提醒开关常量
    public static final String CHAT_MSG_NOTICE_SETTING_SWITCH = "CHAT_MSG_NOTICE_SETTING_SWITCH";
    //设置中关于通知展示具体信息消息提醒开关常量
    public static final String NOTICE_SHOW_CONTENT_SETTING_SWITCH = "NOTICE_SHOW_CONTENT_SETTING_SWITCH";
    //设置中关于陌生人消息提醒开关常量
    public static final String SAY_HELLO_MSG_NOTICE_SETTING_SWITCH = "SAY_HELLO_MSG_NOTICE_SETTING_SWITCH";
    // IM 工程调试环境设置
    public static final String IM_ENV_SETTINGS_PREF_KEY = "IM_ENV_SETTINGS_PREF_KEY";
    /**
     * Numeric choices stored under IM_ENV_SETTINGS_PREF_KEY for dev, product and test; a stored
     * number outside 1 to 3 equals none of them.
     */
    public static final int IM_ENV_SETTINGS_VALUE_DEV = 1;
    public static final int IM_ENV_SETTINGS_VALUE_PRODUCT = 2;
    public static final int IM_ENV_SETTINGS_VALUE_TEST = 3;


    //以下是在provider注册消息类型字符串
    //关注
    public static final String IM_ATTENTION_NOTIFY = "IM_ATTENTION_NOTIFY";
    //PK
    public static final String IM_PK_NOTIFY = "IM_PK_NOTIFY";
    //评论，包括评论和回复
    public static final String IM_COMMENT = "IM_COMMENT";
    //点赞
    public static final String IM_LIKE = "IM_LIKE";


    /**
     * Keys for the extras that accompany the actions above; as interface fields they are
     * implicitly public, static and final, so the explicit modifiers change nothing.
     */
    public interface Key {
        //我的聊天页tab id
        public final static String MY_CHAT_TAB_ID = "my_chat_tab_id";
        public final static String MY_CHAT_MAKE_FRIEND = "my_chat_make_friend";
        public final static String MY_CHAT_IS_SHARE = "my_chat_is_share";

        /**
         * Extras for sid, ssid, navigation id and method name used when opening my chat.
         */
        public final static String MY_CHAT_SID = "my_chat_sid";
        public final static String MY_CHAT_SSID = "my_chat_ssid";
        public final static String MY_CHAT_NAV_ID = "my_chat_nav_id";
        public final static String MY_CHAT_METHOD_NAME = "my_chat_method_name";


        /**
         * Unlike the snake_case keys around them, these values are camelCase, so they must not be
         * mixed up with extra names.
         */
        public final static String MY_CHAT_TO_MY_CHAT = "toMyChatTab";
        public final static String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_CHANNEL = "toMyChatActivity_with_channel";
        public final static String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_NAVID = "toMyChatActivity_with_navid";
        public final static String MY_CHAT_TO_MY_MESSAGE = "toMyMessage";

        //群聊信息
        public final static String GROUP_INFO_GROUP_ID = "group_info_group_id";
        /**
         * Each group attribute travels under its own key rather than as one object, so sender and
         * receiver must agree on every key.
         */
        public final static String GROUP_INFO_FOLDER_ID = "group_info_folder_id";
        public final static String GROUP_INFO_ALIAS_ID = "group_info_alias_id";
        public final static String GROUP_INFO_INVITER_UID = "group_info_inviter_uid";
        public final static String GROUP_INFO_CHECK_SUM = "group_info_check_sum";
        public final static String GROUP_INFO_TYPE = "group_info_type";
        public final static String GROUP_INFO_STATUS = "group_info_status";
        public final static String GROUP_INFO_INFO_LIST = "group_info_list";
        public final static String GROUP_INFO_OPTION_SURFACE = "group_info_option_surface";
        //私聊信息
        public final static String PERSONAL_CAHT_UID = "personal_chat_uid";
        //举报
        public final static String REPORT_MINE_UID = "report_mine_uid";
        /**
         * Report extras: the reporting user's uid, the reported user's uid and a file path.
         */
        public final static String REPORT_USER_UID = "report_user_uid";
        public final static String REPORT_FILE_PATH = "report_file_path";

        //最原始url
        public final static String WEB_VIEW_ORIENTATION_URL = "ordinal_url";
        //拉起IM
        public final static String NOTIFY_BY_LOGIN_UID = "notify_by_login_uid";

        //子频道信息通知
        public final static String CHANNEL_INFO_TOPSID = "channel_info_topsid";
        /**
         * Extras for a sub-channel notification: top channel ids plus three numbered data slots
         * whose meaning is settled between sender and receiver.
         */
        public final static String CHANNEL_INFO_TOPASID = "channel_info_topasid";
        public final static String CHANNEL_INFO_DATA1 = "channel_info_data1";
        public final static String CHANNEL_INFO_DATA2 = "channel_info_data2";
        public final static String CHANNEL_INFO_DATA3 = "channel_info_data3";

    }

}
