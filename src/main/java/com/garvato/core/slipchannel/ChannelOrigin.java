/*
 * Integer codes for the page or entry a channel jump came from, used when reporting the source.
 * The values run from 1 to 16, skip 17 to 19, and go on at 20 to 22. DEFAULT is -1, for when no
 * source is known.
 */
package com.garvato.core.slipchannel;

/**
 * 上报跳转来源
 */
public class ChannelOrigin {

    //视频广场页-话题
    public static final int TREND = 1;
    //搜索结果页
    public static final int SERACH = 2;
    //用户的通知页面，点击
    public static final int PUSH = 3;
    //领票子
    public static final int TICKET = 4;
    //我的关注
    public static final int MY_ATTENTIONE = 5;
    //我的好友
    public static final int MY_FRIEND = 6;
    //我的粉丝
    public static final int FANS = 7;
    //推荐的播主(喜欢过)
    public static final int RECOMMEND = 8;
    //玩家关注
    public static final int TA_ATTENTIONE = 9;
    //玩家好友
    public static final int TA_FRIEND = 10;
    //我的喜欢
    public static final int FAVOR = 11;
    //玩家喜欢
    public static final int COLLECTED_FAVOR = 12;
    //首页我的推荐(推荐播主)
    public static final int MY_RECOMMEND = 13;
    //点击首页视频卡片跳转
    public static final int HOME = 14;
    //话题
    public static final int TOPIC = 15;
    //用户的通知页面
    public static final int NOTICE = 16;
    //首页第一个tab附近直播的按钮上
    public static final int NEARBYLIVE = 20;
    //首页第一个tab广场的按钮上
    public static final int SQUARE = 21;

    /**
     * Has no label comment of its own; it carries the numbering on after SQUARE.
     */
    public static final int MI_HOME = 22;

    /**
     * Being negative, it cannot collide with any of the positive source codes above.
     */
    public static final int DEFAULT = -1;

}
