/*
 * Groups string keys for passing replay data between pages with integer ids for live room
 * components. The component ids are 0x00 and 0x01, then 0x03 through 0x06; no constant takes 0x02.
 */
package com.garvato.core.mobilelive;

public class ReplayConstant {

    /** 切换到个人中心--->我的回放 **/
    public static final String MOBILE_LIVE_PERSONAL_REPLAY_UID = "mobile_live_personal_replay_uid";

    /** 页面跳转 所带的变量path **/
    public static final String TO_MOBILE_LIVE_REPLAY_PATH = "to_mobile_live_replay_path";

    /**
     * Keys for one replay's title, id, uid, video url, image url and VR flag; the string itself is
     * the key, so sender and receiver must use the same constant.
     */
    public static final String DATA_REPLAY_TITLE = "data_replay_title";

    public static final String DATA_REPLAY_ID = "data_replay_id";

    public static final String DATA_REPLAY_UID = "data_replay_uid";

    public static final String DATA_REPLAY_URL = "data_replay_url";

    public static final String DATA_REPLAY_IMGURL = "data_replay_imgurl";

    public static final String DATA_REPLAY_ISVR = "data_replay_isvr";

    /** 赞popupwindow的fragment的tag**/
    public static final String FRAGMENT_TAG_LIKE = "FRAGMENT_TAG_LIKE";

    /**********************************component对应的常量 start***********************************/
    /**
     * 麦序component
     */
    public static final int MIC_ORDER_COMPONENT_ID = 0x00;// 麦序

    /**
     * 私聊component
     */
    public static final int PRIVATE_CHAT_COMPONENT_ID = 0x01;// 私聊

    /**
     * 聊天manager component
     */
    public static final int CHAT_MANAGER_COMPONENT_ID = 0x03;// 聊天

    /**
     * live内部见通告component
     */
    public static final int LIVE_NOTICE_COMPONENT_ID = 0x04;// 通告

    /**
     * 上麦component
     */
    public static final int MIC_COMPONENT_ID = 0x05;// 上麦

    /**
     * 当前在线人数component
     */
    public static final int ONLINE_COMPONENT_ID = 0x06;// 在线人数

    /**********************************component对应的常量 end***********************************/

}
