/*
 * Shared string keys and int codes for the mobile live pages: names of extras passed between pages
 * and of saved values, action names that pick which page to open, entry-path codes, and small
 * state groups written as ints. Nothing here holds logic. A sender and a receiver agree only when
 * both use the same constant, so changing a value here changes what every reader and writer looks
 * up. The nested ToActivity interface groups page action names, Key groups extra names and type
 * values, and Respond groups reply codes.
 */
package com.garvato.core.mobilelive;

public class MobileLiveConstant {

    public static final String JUMP_TO_TARGET = "KEY";

    /**
     * Each START_ACTION_* string equals its own constant name, which keeps the action values
     * distinct from one another and easy to recognise in logs.
     */
    public static final String START_ACTION_LIVE_ROOM = "START_ACTION_LIVE_ROOM";

    public static final String START_ACTION_MOBILE_LIVE = "START_ACTION_MOBILE_LIVE";

    public static final String START_ACTION_REPLAY = "START_ACTION_REPLAY";

    public static final String START_ACTION_MULTI_MIC = "START_ACTION_MULTI_MIC";
    public static final String START_ACTION_REVENUE="START_ACTION_REVENUE";

    public static final String LIVE_ACTION_TURN_CHAIR=" LIVE_ACTION_TURN_CHAIR";

    /**
     * Key for a game show type, whose value is one of the three int codes 0, 1 or 2 below; they
     * are plain ints, so nothing here stops an out-of-range value.
     */
    public static final String GAME_SHOW_TYPE = "GAME_SHOW_TYPE";
    public static final int GAME_SHOW_TYPE_CHOSEKEY = 0;
    public static final int GAME_SHOW_TYPE_RANDOMREKEY = 1;
    public static final int GAME_SHOW_TYPE_CHALLENGEKEY = 2;

    /**
     * These keys are static but not final, so an assignment anywhere changes the key for every
     * later reader and writer, and they are not compile-time constants, so they cannot be used as
     * switch case labels.
     */
    public static String MOBILE_LIVE_KICKOFFLEAVE = "mobile_live_kickoff";
    public static String MOBILE_LIVE_STYLE = "mobile_live_style";
    public static String MOBILE_LIVE_KICKOFF_ERRORMSG = "mobile_live_kickoff_msg";

    public static String MOBILE_REPLAY_LIVE_STYLE = "mobile_replay_live_style";
    public static String MOBILE_LIVE_PRAISE_NUM = "mobile_live_praisenum";  //保存点赞的数量
    public static String MOBILE_LIVE_TIMELENGTH = "mobile_live_timelength";  //保存回播时长

    public static String MOBILE_LIVE_GUESTNUM = "mobile_live_guestnum";  //保存观众数量
    public static String MOBILE_LIVE_ANCHORUID = "mobile_live_uid";  //主播uid
    public static String MOBILE_LIVE_GUANZHUNUM = "mobile_live_guanzhunum";  //保存关注数量
    public static String MOBILE_LIVE_PLAY_TIME = "mobile_live_play_time";  // 直播的时间

    public static String Mobile_LIVE_INFO = "mobile_live_mobileinfo";
    public static String MOBILE_LIVE_TITLE = "mobile_live_title";
    public static String MOBILE_LIVE_ERROR_MSG = "mobile_live_error_msg";

    public static String MOBILE_LIVE_IS_SHOW_DIALOG = "mobile_live_is_show_dialog";
    public static String MOBILE_LIVE_DIALOG_ERROR_MSG = "mobile_live_dialog_error_msg";

    // 回播需要的数据
    public static String MOBILE_LIVE_REPLAY_ID = "mobile_live_replay_id";
    /**
     * The replay background image, URL and title keys sit beside MOBILE_LIVE_REPLAY_ID as separate
     * entries, so a reader has to fetch each one under its own key.
     */
    public static String MOBILE_LIVE_REPLAY_BGIMG = "mobile_live_replay_bg_img";
    public static String MOBILE_LIVE_REPLAY_URL = "mobile_live_replay_url";
    public static String MOBILE_LIVE_REPLAY_TITLE = "mobile_live_replay_title";

    public static String MOBILE_LIVE_TYPE_TURN = "mobile_live_type_turn";
    public static String MOBILE_LIVE_LEAVE_TYPE = "mobile_live_leave_type";
    public static String MOBILE_LIVE_TOPCHANNEL_ID = "mobile_live_topchannel_id";
    public static String MOBILE_LIVE_SUBCHANNEL_ID = "mobile_live_subchannel_id";
    public static String MOBILE_LIVE_START_TIME = "mobile_live_start_time";
    public static String MOBILE_LIVE_LANDSCAPE = "mobile_live_landscape";

    public static String DESCANT_TOP_SID = "descant_top_sid";
    public static String DESCANT_SUB_SID = "descant_sub_sid";
    public static String MOBILE_LIVE_KICKOFFLEAVE_BY_PRICY = "mobile_live_kickoff_by_pricy";

    public static final String EXTRA_START_FROM_ANCHOR_PER = "EXTRA_START_FROM_ANCHOR_PER";
    /*图片本地文件路径*/
    public static final String PHOTO_LOCAL_URL_KEY = "take_pic_local_path_key";
    /*图片网页访问路径*/
    public static final String PHOTO_WEB_URL_KEY = "take_pic_web_path_key";
    /*标题*/
    public static final String TITLE_KEY = "mobile_live_title_key";


    //地址页面
    public static final String WEB_URL = "yyweburl";


    /**
     * Watch-page entry codes run 1 to 5; the replay codes below reuse 2 and 3 for tab and banner,
     * so a code only has meaning together with the page it was sent to.
     */
    public static int TO_MOBILE_LIVE_WATCH_PATH_BY_PUSH = 1;
    public static int TO_MOBILE_LIVE_WATCH_PATH_BY_TAB = 2;
    public static int TO_MOBILE_LIVE_WATCH_PATH_BY_BANNER = 3;
    public static int TO_MOBILE_LIVE_WATCH_PATH_BY_NOTIFY = 4;
    public static int TO_MOBILE_LIVE_WATCH_PATH_BY_SEARCH = 5;

    /**
     * Replay entry codes skip 1 and 4, and 5 here means a normal user's info page, not search as
     * in the watch group above.
     */
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_TAB = 2;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_BANNER = 3;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_NORMAL_USER_INFO = 5; // 个人信息页面
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_ANCHOR_USER_INFO = 6; // 主播个人信息页
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_MINE_REPLAY = 7; // 我的回播页
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_MOMENT = 8;  // 圈子动态回播VOD

    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_CONTENT_RECOMMEND = 9;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_USERINFO_MOMENT = 10;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_LEAVE = 11;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_SEARCH_ALL = 12;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_SEARCH_PAGES = 13;
    public static int TO_MOBILE_LIVE_REPLAY_PATH_BY_SEARCH_LIVING = 14;

    /**
     * Action names that select which page to open; fields declared in an interface are implicitly
     * public, static and final, so unlike the outer String keys these cannot be reassigned.
     */
    public interface ToActivity {

        // 频道添加链接
        public static String TO_SUB_CHANNEL_LINK_LIST_FOR_RESULT = "toSubChannelLinkListForResult";

        // 手机直播连麦页面
        public static String MOBILE_LIVE_MULTI_MIC = "toMobileLiveMultiMicActivity";
        //通过身份证和头条跳转手机回播页
        public static String MOBILE_LIVE_REPLAY_WITH_TITLE = "toMobileLiveReplayWithTitle";

        //通过身份证和头条跳转手机直播
        public static String MOBILE_LIVE_WITH_CID_AND_CTYPE = "toMobileLiveWithCidAndCtype";
        //直播相机预览页
        public static String CAMERA_PREVIEW_ACTIVITY = "toCameraPerviewActivity";
        //旋转转盘页面
        public static String TURN_TABLE_ATTACHED_ACTIVITY = "toTurnTableAttachedActivity";
        //贵宾提前离开页
        public static String MOBILE_LIVE_PRICY_LEAVE = "toMobileLivePricyLeave";
        //主播回播页
        public static String MOBILE_LIVE_PERSONAL_REPLAY_ACTIVITY = "toMobileLivePersonalReplayActivity";
        //通过进入回播入口跳转到主播回播页
        public static String MOBILE_LIVE_PERSONAL_REPLAY_ACTIVITY_PATH = "toMobileLivePersonalReplayActivityPath";

        public static String MOBILE_REPLAY_LEAVE_WITH_LANDSCAPE_LIVE = "toMobileReplayLeaveWithLandscapeLive";
        //直播页面通过身份证跳转
        public static String MOBILE_LIVE_WITH_CID_OF_GUEST = "toMobileLiveWithCidOfGuest";
        //转转椅页面
        public static String TO_SWIVELCHAIR_ACTIIVITY = "ToSwivelChairActivity";
        //多人直播页面
        public static String MOBILE_LIVE_MSHOW_ACTIVITY = "toMobileLiveMShowActivity";

        //跳转到观看页
        public static String TO_CHANNEL_AFTER_TICKET = "toChannelAfterTicket";

        //手机直播页面
        public static String MOBILE_LIVE = "";

        //绿色频道跳转频道页
        public static String MOBILE_LIVE_GREEN_CHANNLE = "toMobileLiveGreenChannle";

    }

    /**
     * Extra names and small type values shared between the mobile live pages; as interface fields
     * they are final, and lookups by these names are case-sensitive.
     */
    public interface Key {
        // 带身份证的key
        public static String UID = "uid";
        public static String CID = "cid";
        public static String SID = "sid";
        // name
        public static String TITLE = "title";
        // replay id
        public static String REPLAY_ID = "replayId";
        //playurl
        public static String PLAY_URL = "playurl";

        //判断这个直播页面是什么类型
        public static String MOBILE_TYPE = "mobileType";
        //programid
        public static String PROGRAM_ID = "programId";
        //preview_url
        public static String SCREEN_SHOOT_URL = "screenShootUrl";
        //from personal preview, whether is front_camera
        public static String IS_CAMERA_FRONT = "isCameraFront";
        //is landscape
        public static String IS_LANDSCAPE = "isLandscape";
        public static String ERROR_MSG = "errorMsg";
        //是否是绿色频道
        public static String IS_GREEN_CHANNLE = "is_green_channle";
        //进入这个页面的入口
        public static String PLAY_ENTRANCE = "play_entrance";
        //是否是通过进入回播界面跳转过来的
        public static String IS_INTENT_REPLAY = "isIntentReplay";
        // 通过activityforresult 返回给上一个activity结果的key
        public static String PRAISE_NUM = "praiseNum";
        public static String GUEST_NUM = "guestNum";
        public static String GUANZHU_NUM = "guanzhuNum";
        public static String TIME_LENGTH = "timeLength";
        public static String ANCHOR_ID = "anchorId";

        //跳转到手机直播页面时需要传入的，1.是否是进入主播页面 2.如果进入主播页面，是否机会进入相机
        public static int MOBILE_TYPE_MOBILE_WATCH_LIVE = 0;
        /**
         * Values for the MOBILE_TYPE extra: 0 selects the watching side and 1 the anchor side.
         */
        public static int MOBILE_TYPE_MOBILE_ANCHOR_LIVE = 1;
        public static String BG_IMG_URL = "bgImgurl";
        public static String MOBILE_LIVE_TITLE = "mobileLiveTitle";
        public static String IS_LIVE_TURN = "isLiveTurn";
        public static String LEAVE_TYPE = "LeaveType";
        public static String TID = "tid";
        public static String TIME_START = "timeStart";
        //进入回播页面的入口
        public static String MOBILE_LIVE_REPLAY_PATH = "toMobileLiveReplayPath";
        public static String IMG_URL = "imgUrl";
        /**
         * Holds the same string as MOBILE_LIVE_REPLAY_PATH, so both names refer to one extra and a
         * value put under either is read back under the other.
         */
        public static String TO_MOBILE_LIVE_REPLAY_PATH = "toMobileLiveReplayPath";
        public static String CTYPE = "ctype";
        public static String CHANNEL_TYPE = "channelType";
        public static String IS_KICK_OFF = "iskickoff";
        public static String IS_PRICY_REASON = "isPricyReason";

        /**
         * RESULT_CODE, FROM_KEY and FROM_VALUE only fix the extra names; what is stored under them
         * is up to the pages that use them.
         */
        public static String RESULT_CODE = "resultCode";
        public static String FROM_KEY = "fromKey";
        public static String FROM_VALUE = "fromValue";
    }

    public static final String FROMPERSONPAGE = "personpage";

    public static final String CLICK_TYPE_ME = "click_type_me"; // 点击了我

    // constant
    public static int ONLINE_UID_LIST_SIZE_MAX = 400;                 // 服务器定义的最大人数
    /**
     * At most 30 ids go up per update and per remove batch, against the 400 total set above, so a
     * full list needs several batches.
     */
    public static int ONLINE_UPDATE_SIZE_MAX = 30;                      // 上行最多上传数量
    public static int ONLINE_REMOVE_SIZE_MAX = 30;                      // 上行最多上传数量
    public static int PUSH_ONLINE_USER_RECEIVE_INTERVAL = 300;          //下行时间间隔

    public static String KEY_TYPE = "typeKey";
    /**
     * Differs from ToActivity.MOBILE_LIVE, which has the same simple name and a different value;
     * inside ToActivity the simple name refers to the nested field, so code there must write
     * MobileLiveConstant.MOBILE_LIVE to reach this one.
     */
    public static String MOBILE_LIVE = "mobilelive";

    // yy extend json key
    public static String VIRTUAL_USER_EXTEND_INFO = "count";

    // 摄像头前置还是后置
    public static String CAMERA_FACING = "camera_facing";

    //手机直播间保存直播暂停的时间点
    public static String MOBILELIVE_STOP_TIME = "mobilelive_stop_time";
    //手机直播保存封面图和标题
    public static String MOBILELIVE_PREVIEW_COVERIMG_URL = "mobilelive_cover_img_url";
    public static String MOBILELIVE_PREVIEW_COVERIMG_TITLE = "mobilelive_preview_cover_title";
    public static String MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME = "mobilelive_cover_img_save_time";

    //强制横页控制
    public static final int FORCE_SCREEN_ORIENTATION_FREE = 0;
    /**
     * Orientation codes run 0 free, 1 landscape, 2 portrait; with 0 as the free value, an int left
     * at Java's default of 0 forces nothing.
     */
    public static final int FORCE_SCREEN_ORIENTATION_LANDSCAPE = 1;
    public static final int FORCE_SCREEN_ORIENTATION_PORTRAIT = 2;
    //控制滑动页面，禁止滑动
    public static final int FORCE_SLIDE_PANEL_STATE_FREE = 0;
    /**
     * Slide panel codes follow the same pattern: 0 leaves the panel free, 1 hides it, 2 shows it.
     */
    public static final int FORCE_SLIDE_PANEL_STATE_HIDE = 1;
    public static final int FORCE_SLIDE_PANEL_STATE_SHOW = 2;
    //禁止屏幕滑动事件
    public static final int LIVE_SWIPE_CHANNEL_STATE_FREE = 0;
    /**
     * Swipe codes: 0 allows everything, 1 blocks upward, 2 blocks downward, 3 blocks both; 3 also
     * equals 1 | 2, so it reads the same whether checked as its own value or as two bit flags.
     */
    public static final int LIVE_SWIPE_CHANNEL_STATE_FORBID_TOUP = 1;
    public static final int LIVE_SWIPE_CHANNEL_STATE_FORBID_TODOWN = 2;
    public static final int LIVE_SWIPE_CHANNEL_STATE_FORBID_TOUPDOWN = 3;
    //直播页面UI的显示状态
    public static final int LIVE_COMPONENT_VISIBILITY_VISIBLE = 0;
    /**
     * These visibility codes 0, 1, 2 are this class's own numbers, not Android's View constants,
     * so handing 1 or 2 straight to View.setVisibility would not give the invisible or gone state.
     */
    public static final int LIVE_COMPONENT_VISIBILITY_INVISIBLE = 1;
    public static final int LIVE_COMPONENT_VISIBILITY_GONE = 2;

    /**
     * Channel type codes; 0 is the normal channel, so an unset int reads as normal.
     */
    public static final int CHANNEL_TYPE_NORMAL = 0;
    public static final int CHANNEL_TYPE_IS_NEW_CREATE_AND_BIND = 1;
    public static final int CHANNEL_TYPE_IS_STAR_LEVEL = 2;

    /**
     * A static nested class rather than an interface, so its constants are final only because each
     * is declared final; they are reached as MobileLiveConstant.Respond.RESPOND_ACCEPT and so on.
     */
    public static class Respond {
        /**
         * Reply codes run 0 accept, 1 refuse, 2 cancel, 3 none.
         */
        public static final int RESPOND_ACCEPT = 0;
        public static final int RESPOND_REFUSE = 1;
        public static final int RESPOND_CANCEL = 2;
        public static final int RESPOND_NONE = 3;
    }
}
