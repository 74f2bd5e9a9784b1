/*
 * Int codes 1 to 5 naming the mobile live modes; none uses 0, so an unset int field matches no
 * mode.
 */
package com.garvato.core.mobilelive;

public class MobileLiveModelBaseManager {

    /*普通模式，手机直播的相机直播*/
    public static final int MOBILE_LIVE_MODEL_TYPE_NORMAL = 1;
    /*轮麦模式*/
    public static final int MOBILE_LIVE_MODEL_TYPE_LUN_MAI = 2;
    /*连麦*/
    public static final int MOBILE_LIVE_MODEL_TYPE_LIAN_MAI = 3;
    public static final int MOBILE_LIVE_MODEL_TYPE_MSHOW = 4;//mshow
    public static final int MOBILE_LIVE_MODEL_TYPE_MULTI_LIVE = 5;
}
