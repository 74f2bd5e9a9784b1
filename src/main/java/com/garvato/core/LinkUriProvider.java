/*
 * Keeps every server and web-page address the app calls as public static fields, so any class
 * reads the current value directly. The initializers hold starting values, mostly matching
 * production, and run when the class is first loaded. init picks one of initDevUri, initProductUri
 * or initTestUri, which overwrite a subset of the fields in place. A field that a method skips
 * keeps whatever it held before, so the result depends on which init methods ran and in what
 * order. Several values end in "=", "?" or "/" and act as prefixes: text appended to
 * "...info?aid=" becomes the aid query value.
 */
package com.garvato.core;

import com.garvato.core.domain.DomainManager;

public class LinkUriProvider {

    /**
     * Chooses one environment's address set by identity comparison. A null env, or any value other
     * than Dev, Product and Test, matches no branch and leaves every field unchanged without
     * throwing. Calling it again with another environment overwrites only the fields that method
     * assigns, so values from the earlier call can remain.
     */
    public static void init(EnvUriSetting env) {
        if (env == EnvUriSetting.Dev) {
            initDevUri();
        } else if (env == EnvUriSetting.Product) {
            initProductUri();
        } else if (env == EnvUriSetting.Test) {
            initTestUri();
        }
    }

    /**
     * Switches to development addresses. It does not assign SHARE_CONFIGURATION_URL,
     * MEDIA_CONFIG_URL, ENCODER_RESOLUTION_CONFIG_URL, LIANMAI_SWITCH_URL or
     * LINK_CHARACTER_VALUE_URL. Those keep their initial values or whatever an earlier init call
     * set. Because it is public, it can also be called directly without going through init.
     */
    public static void initDevUri() {
        LinkUriProvider.KWORD_LIST_URL = "http://restest.m.liveapp.example/config/m/android/sensitiveWords.json";
        // Only this config file and the network-prompt file use the resdev host here; the other
        // config files in this method come from restest.
        LinkUriProvider.SLIP_CHANNEL_CONFIG_URL = "http://resdev.m.liveapp.example/config/m/android/shake2.json";
        LinkUriProvider.DANMU_CHANNEL_CONFIG_URL = "http://restest.m.liveapp.example/config/m/android/danmu.json";
        LinkUriProvider.SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/search";
        // The recommend-list host comes from DomainManager, not EnvUriSetting. Dev and Test both
        // use its test-channel getter, while Product uses the other getter.
        LinkUriProvider.SLIP_CHANNEL_RECOMMEND_URL = "http://" + DomainManager.getWUnionChannelTestYyCom() + "/shake/live/all";
        LinkUriProvider.SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/shake2/trend";
        //sign in
        LinkUriProvider.ARTIST_SIGN_CALENDER_FANS = "http://wstest.m.liveapp.example/signIn/records.html";
        LinkUriProvider.ARTIST_SIGN_CALENDER_ANCHOR = "http://wstest.m.liveapp.example/signIn/records4anchor.html";
        LinkUriProvider.ARTIST_SIGN_RANK_FANS = "http://wstest.m.liveapp.example/signIn/rankings.html";
        LinkUriProvider.ARTIST_SIGN_RANK_ANCHOR = "http://wstest.m.liveapp.example/signIn/rankings4anchor.html";
        LinkUriProvider.CHAT_FAST_SPEECH = "http://datatest.m.liveapp.example/channel/words";
        LinkUriProvider.SHARE_INFO_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/share/info";
        //网络错误提示
        LinkUriProvider.CONNECTIVITY_PROMPT_MODE_URL = "http://resdev.m.liveapp.example/config/m/android/netPromptMode.json";
        // 主播标签标签请求接口
        LinkUriProvider.ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        // 主播当前播出节目的印象标签请求地址
        LinkUriProvider.ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";
        // 直播内容推荐接口
        LinkUriProvider.LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Dev.getDataDomain() + "/live/offlinerecommend/";
        // 官方节目单接口
        LinkUriProvider.OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/next";
        // The three schedule addresses share one prefix and differ only in the last path segment:
        // next, list and offch.
        LinkUriProvider.OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/list";
        LinkUriProvider.OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/offch";
        //直播房分屏按钮 群id数据来源
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.m.liveapp.example/config/m/android/broadCastGroupFilter.json";

        // 任务中心当前直播房需要上报的appid
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
        /**
         * 商业化跑跑h5主页地址
         */
        PAOSAO_HOME = "http://webtest.liveapp.example/paosao/ ";
        TURE_LOVE_NEW_ENTRY="https://webtest.liveapp.example/cherish/?inChannel=true";
        // These two treasure-chest addresses equal the production ones; only initTestUri points
        // them at the webtest host.
        TREASURE_CHEST_H5_DIALOG = "https://web.liveapp.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://web.liveapp.example/xiaomi_act_20190326/index.html";
        // Same partner-config address as production; the wtest-partner host is used only by
        // initTestUri.
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.liveapp.example/nav/config";
    }

    /**
     * Switches to production addresses. It assigns every field initDevUri does, plus
     * SHARE_CONFIGURATION_URL, MEDIA_CONFIG_URL, ENCODER_RESOLUTION_CONFIG_URL and
     * LINK_CHARACTER_VALUE_URL. It does not assign LIANMAI_SWITCH_URL, so a test value set by an
     * earlier initTestUri stays. It is not a no-op against the initializers:
     * CONNECTIVITY_PROMPT_MODE_URL, for example, moves from the res.m.liveapp.example host to
     * res.m.livestatic.example.
     */
    public static void initProductUri() {
        LinkUriProvider.KWORD_LIST_URL = "http://res.m.livestatic.example/config/m/android/sensitiveWords.json";

        LinkUriProvider.SLIP_CHANNEL_CONFIG_URL = "http://res0.m.livestatic.example/config/m/android/shake2.json";

        LinkUriProvider.DANMU_CHANNEL_CONFIG_URL = "http://res.m.liveapp.example/config/m/android/danmu.json";

        LinkUriProvider.SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
        LinkUriProvider.SLIP_CHANNEL_RECOMMEND_URL = "http://" + DomainManager.getWUnionChannelYyCom() + "/shake/live/all";

        LinkUriProvider.SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";

        LinkUriProvider.SHARE_CONFIGURATION_URL = "http://res.m.livestatic.example/config/m/android/share.json";

        LinkUriProvider.SHARE_CONFIGURATION_URL = "http://res.m.livestatic.example/config/m/android/share.json";

        //sign in
        LinkUriProvider.ARTIST_SIGN_CALENDER_FANS = "http://ws.m.liveapp.example/signIn/records.html";
        LinkUriProvider.ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.m.liveapp.example/signIn/records4anchor.html";
        LinkUriProvider.ARTIST_SIGN_RANK_FANS = "http://ws.m.liveapp.example/signIn/rankings.html";
        LinkUriProvider.ARTIST_SIGN_RANK_ANCHOR = "http://ws.m.liveapp.example/signIn/rankings4anchor.html";

        // MEDIA_CONFIG_URL is assigned here and in initTestUri only, so a Dev switch keeps the
        // earlier value.
        LinkUriProvider.MEDIA_CONFIG_URL = "http://res.m.livestatic.example/config/m/android/mediaconfig.json";

        //直播房分屏按钮 群id数据来源
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.m.liveapp.example/config/m/android/broadCastGroupFilter.json";

        CHAT_FAST_SPEECH = "http://data.m.liveapp.example/channel/words";

        //模板配置文件
        LinkUriProvider.ENCODER_RESOLUTION_CONFIG_URL = "http://res.m.liveapp.example/config/m/android/resolutionConfig.json";

        // 分享提取信息
        SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";

        //网络错误提示
        LinkUriProvider.CONNECTIVITY_PROMPT_MODE_URL = "http://res.m.livestatic.example/config/m/android/netPromptMode.json";

        // 主播标签标签请求接口
        LinkUriProvider.ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";

        // 主播当前播出节目的印象标签请求地址
        LinkUriProvider.ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";

        // 直播内容推荐接口
        LinkUriProvider.LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";

        // 官方节目单接口
        LinkUriProvider.OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/next";
        LinkUriProvider.OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/list";
        LinkUriProvider.OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/offch";
        //角色人格值页地址
        LINK_CHARACTER_VALUE_URL = "http://wap.liveapp.example/zone/h5/rpinfo.html";

        // 任务中心当前直播房需要上报的appid
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;
        /**
         * 商业化跑跑h5主页地址
         */
        PAOSAO_HOME = "http://web.liveapp.example/paosao/";
        TURE_LOVE_NEW_ENTRY = "https://web.liveapp.example/cherish/?inChannel=true";
        TREASURE_CHEST_H5_DIALOG = "https://web.liveapp.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://web.liveapp.example/xiaomi_act_20190326/index.html";
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.liveapp.example/nav/config";
    }

    /**
     * Switches to test addresses. It is the only method that assigns LIANMAI_SWITCH_URL. It leaves
     * KWORD_LIST_URL and the four ARTIST_SIGN_* addresses alone, so those keep their initial
     * production values or the ones an earlier initDevUri set.
     */
    public static void initTestUri() {
        LinkUriProvider.SLIP_CHANNEL_CONFIG_URL = "http://restest.m.liveapp.example/config/m/android/shake2.json";
        LinkUriProvider.DANMU_CHANNEL_CONFIG_URL = "http://restest.m.liveapp.example/config/m/android/danmu.json";
        // Uses the same DomainManager test-channel host getter as initDevUri.
        LinkUriProvider.SLIP_CHANNEL_RECOMMEND_URL = "http://" + DomainManager.getWUnionChannelTestYyCom() + "/shake/live/all";
        LinkUriProvider.SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/trend";
        LinkUriProvider.SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/shake2/search";
        SHARE_CONFIGURATION_URL = "http://restest.m.liveapp.example/config/m/android/share.json";
        MEDIA_CONFIG_URL = "http://restest.m.liveapp.example/config/m/android/mediaconfig.json";
        CHAT_FAST_SPEECH = "http://datatest.m.liveapp.example/channel/words";
        ENCODER_RESOLUTION_CONFIG_URL = "http://restest.m.liveapp.example/config/m/android/resolutionConfig.json";
        //直播房分屏按钮 群id数据来源
        MEDIA_BROAD_CAST_GROUP_FILTER = "http://restest.m.liveapp.example/config/m/android/broadCastGroupFilter.json";

        SHARE_INFO_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/share/info";
        //网络错误提示
        LinkUriProvider.CONNECTIVITY_PROMPT_MODE_URL = "http://restest.m.liveapp.example/config/m/android/netPromptMode.json";

        // 主播标签标签请求接口
        LinkUriProvider.ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchor/tags";
        //连麦切换
        LIANMAI_SWITCH_URL = "http://restest.m.liveapp.example/config/m/android/mic2mic.json";

        // 主播当前播出节目的印象标签请求地址
        LinkUriProvider.ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/anchorImpress/info?aid=";

        // 直播内容推荐接口
        LinkUriProvider.LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/live/offlinerecommend/";

        // 官方节目单接口
        LinkUriProvider.OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/next";
        LinkUriProvider.OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/list";
        LinkUriProvider.OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/offch";
        //角色人格值页地址(测试环境)
        LINK_CHARACTER_VALUE_URL = "http://test.wap.liveapp.example/zone/h5/rpinfo.html";
        // 任务中心当前直播房需要上报的appid
        DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 60108;
        /**
         * 商业化跑跑h5主页地址
         */
        PAOSAO_HOME = "http://webtest.liveapp.example/paosao/ ";
        TURE_LOVE_NEW_ENTRY="https://webtest.liveapp.example/cherish/?inChannel=true";
        // Unlike initDevUri, this method points the treasure-chest pages at the webtest host.
        TREASURE_CHEST_H5_DIALOG = "https://webtest.liveapp.example/treasure_chest_xm/index.html";
        TREASURE_CHEST_ROLL_DIALOG = "https://webtest.liveapp.example/xiaomi_act_20190326/index.html";
        RICH_USER_PRIVATE_CHAT_CONFIG = "http://wtest-partner.liveapp.example/nav/config";
    }

    /**
     * The initial value matches the production one. initTestUri does not reassign it, so it
     * survives a switch to Test.
     */
    public static String KWORD_LIST_URL = "http://res.m.livestatic.example/config/m/android/sensitiveWords.json";
    /**
     * No init method assigns REPORT_PIC_UPLOAD, so it holds this value in every environment.
     */
    public static String REPORT_PIC_UPLOAD = "http://order.liveapp.example/order/uploadPhotoWithBucket.action";
    /**
     * Computed once while the class initializes and never reassigned by any init method.
     */
    public static String LINK_SDK_VERSION_URL = "http://" + EnvUriSetting.Test.getDataDomain() + "/link/lastsdk";

    /**
     * 基础功能分享地址
     */
    public static String BASIC_FUNCTION_SHARE_URL = "http://www.liveapp.example/share/i/";

    /**
     * Not reassigned by the environment switches.
     */
    public static String REPORT_RESULT_STATISTIC = "http://statistics.liveapp.example/statistics/GarvatoSupervisionSuccessRateStatisticsAction.json";//视频举报数据统计

    /**
     * 摇一摇频道地址
     */
    public static String SLIP_CHANNEL_CONFIG_URL = "http://res0.m.livestatic.example/config/m/android/shake2.json";
    public static String DANMU_CHANNEL_CONFIG_URL = "http://res.m.liveapp.example/config/m/android/danmu.json";

    /**
     * These initializers call EnvUriSetting and DomainManager while LinkUriProvider is first
     * initialized, before any init method can run. Both must therefore be ready at that point, and
     * a later init call replaces the results.
     */
    public static String SLIP_CHANNEL_SEARCH_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/search";
    public static String SLIP_CHANNEL_TREND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/shake2/trend";
    public static String SLIP_CHANNEL_RECOMMEND_URL = "http://" + DomainManager.getWUnionChannelYyCom() + "/shake/live/all";


    /**
     * 分享配置
     */
    public static String SHARE_CONFIGURATION_URL = "http://res.m.livestatic.example/config/m/android/share.json";

    public static String SHARE_INFO_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/share/info";


    /**
     * WEEK_CARD and CHANNEL_BUY_TRUELOVE_URL below are fixed, since no init method assigns them.
     */
    public static String WEEK_CARD = "http://wap.liveapp.example/earn/weekcard/mobile/index.html";

    /*首冲入频道送真爱地址*/
    public static String CHANNEL_BUY_TRUELOVE_URL = "http://wap.liveapp.example/ents/cherish/InChannelIndex.action";


    //sign in
    public static String ARTIST_SIGN_CALENDER_FANS = "http://ws.m.liveapp.example/signIn/records.html";
    public static String ARTIST_SIGN_CALENDER_ANCHOR = "http://ws.m.liveapp.example/signIn/records4anchor.html";
    public static String ARTIST_SIGN_RANK_FANS = "http://ws.m.liveapp.example/signIn/rankings.html";
    public static String ARTIST_SIGN_RANK_ANCHOR = "http://ws.m.liveapp.example/signIn/rankings4anchor.html";

    //摄像头http拉流配置
    public static String MEDIA_CONFIG_URL = "http://res.m.livestatic.example/config/m/android/mediaconfig.json";

    //直播房分屏按钮 群id数据来源
    public static String MEDIA_BROAD_CAST_GROUP_FILTER = "http://res.m.liveapp.example/config/m/android/broadCastGroupFilter.json";

    //快捷语接口
    public static String CHAT_FAST_SPEECH = "http://data.m.liveapp.example/channel/words";
    // 我的钱包地址前缀
    public final static String ME_PROFIT_URL_PREFIX = "http://wap.liveapp.example/earn/myIncome/money.html?uid=";
    //我的钱包草根地址前缀
    public final static String ME_WALLET_URL_PREFIX = "https://web.liveapp.example/group_product/myWallet/?nowTime=";
    //模板配置文件
    public static String ENCODER_RESOLUTION_CONFIG_URL = "http://res.m.livestatic.example/config/m/android/resolutionConfig.json";
    //网络错误提示地址
    public static String CONNECTIVITY_PROMPT_MODE_URL = "http://res.m.liveapp.example/config/m/android/netPromptMode.json";
    //主播标签请求接口
    public static String ANCHOR_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchor/tags";
    //主播当前播出节目的印象标签请求地址
    public static String ANCHOR_LIVE_LABEL_REQUEST_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/anchorImpress/info?aid=";
    //播吧藤条开播失败接口
    public static final String ANCHOR_OPENLIVE_FAILED = "http://order.liveapp.example/order/openlive/whynot.action?";
    //直播内容推荐(offline推流开播)候选列表
    public static String LIVE_CONTENT_RECOMMEND_URL = "http://" + EnvUriSetting.Product.getDataDomain() + "/live/offlinerecommend/";
    //主播财富风云榜广告入口地址
    public final static String RICHTOP_AD_URL = "http://ys.wap.liveapp.example/getContributionAdConfig/";

    /**
     * 连麦切换
     */
    public static String LIANMAI_SWITCH_URL = "http://res.m.liveapp.example/config/m/android/mic2mic.json";
    /**
     * 主播鉴权失败界面地址
     */
    public static String LIANMAI_AUTH_FAILURE = "http://order.liveapp.example/order/mobile/html/lianMai/boot.html#!/index";


    /**
     * 官方节目单接口
     */
    public static String OFFICIAL_PROGRAM_NEXT = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/next";
    /**
     * Every init method reassigns all three schedule addresses, so these initial values hold only
     * while none has run.
     */
    public static String OFFICIAL_PROGRAM_LIST = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/list";
    public static String OFFICIAL_PROGRAM_OFFCH = "http://" + EnvUriSetting.Test.getDataDomain() + "/schedule/offch";

    /**
     * 角色人格值
     */
    public static String LINK_CHARACTER_VALUE_URL = "http://wap.liveapp.example/zone/h5/rpinfo.html";
    /**
     * 跑分竞赛助手最新h5界面
     */
    public static String LINK_COMPETE_BENCH_GAME_URL = "http://act.liveapp.example/act/benchGame.html";
    /**
     * 直播间设置页面
     */
    public static String LIVE_ROOM_SETTING = "http://order.liveapp.example/order/mobile/html/liveroom/setting.html";
    /***
     *  直播房管理页面
     *
     * */
    public static String LIVE_ROOM_MANAGE = "https://order.liveapp.example/order/mobile/html/liveroom/cancelLiveRoom.html";


    /**
     * 任务中心当前直播房需要上报的appid
     */
    public static int DIRECT_SEEDING_ROOM_STAYUS_APP_ID = 133;


    /**
     * 商业化跑跑h5主页地址
     */
    public static String PAOSAO_HOME = "http://web.liveapp.example/paosao/";

    /**
     * Fixed across environments: no init method assigns it or RED_DIAMOND_CENTER below.
     */
    public static String FREE_DATA_AREA = "https://web.liveapp.example/group_topic/freetraffic/index.html";
    /**
     * Dev and Test both replace it with the webtest host.
     */
    public static String TURE_LOVE_NEW_ENTRY = "https://web.liveapp.example/cherish/?inChannel=true";//正式环境

    /**
     * The query text after "#" belongs to the URL fragment, so from=1 is read by the page's script
     * rather than sent to the server.
     */
    public static String RED_DIAMOND_CENTER = "https://web.liveapp.example/wallet/index.html#/redDiamond?from=1";

    /**
     * 宝箱H5
     */
    public static String TREASURE_CHEST_H5_DIALOG = "https://web.liveapp.example/treasure_chest_xm/index.html";
    public static String TREASURE_CHEST_ROLL_DIALOG = "https://web.liveapp.example/xiaomi_act_20190326/index.html";

    /**
     * 富贵用户专属私聊功能
     */
    public static String RICH_USER_PRIVATE_CHAT_CONFIG = "http://w-partner.liveapp.example/nav/config";
}
