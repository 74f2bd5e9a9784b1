/*
 * Declares the live push notice service: loading a user's subscription list from local data or the
 * server and caching it per uid. It also queues notices for an entry animation watched by a
 * listener, together with a flag telling whether such an animation is showing. Further members
 * switch the bottom icon's red-dot style between static and animated, record whether the icon has
 * been shown the first time, and restart or stop the notice request timer. The rest fetch the
 * server time config and store the time of the latest push.
 */
package com.garvato.core.livepush;

import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo;
import com.yy.mobile.ui.basicfunction.livenotice.uicore.ILiveNoticeingAnimationListener;

import java.util.LinkedList;
import java.util.List;

/**
 * The getters are documented as reading back what their paired setters write, e.g. getTime() after
 * setTime() and getLiveNoticeState() after onLiveNoticeListState(), so callers share this state
 * through the implementation.
 */
public interface ILivePushCore {

    /**
     * 获取subscriptionList
     * @param uid
     * @param reqType 0: 本地数据, 1: 请求服务器数据
     * @param reqPushNum
     */
    void onLivePushList(long uid, int reqType, int reqPushNum);

    /**
     * 获取直播推送缓存
     * @param uid
     */
    List<SubscriptionInfo> getLivePushCache(long uid);
    /**
     * 获取LiveNotice数据
     */
    SubscriptionInfo getLiveNoticeInfo();
    /**
     * 获取直播推送动画展现
     */
    LinkedList<SubscriptionInfo> getLiveNoticeAnamation();

    /**
     * 返回底部直播推送图标样式
     */
    boolean getRedDotStyle();
    /**
     * 设置底部直播推送图标样式：静态
     */
    void showRedDot(boolean redDotMix);
    /**
     * 设置底部直播推送图标样式:动态
     */
    void closeRedDot(boolean redDotMix);

    /**
     * 清除直播动画详单
     */
    void clearLiveNoticeListAnimation();

    /**
     * 加入直播推送动画展现
     */
    void addLiveNoticeInfo(SubscriptionInfo info);

    /**
     * 设置直播推送动画监听器
     * @param iLiveNoticeingAnimationListener
     */
    void onLiveNoticeLintener(ILiveNoticeingAnimationListener iLiveNoticeingAnimationListener);
    /**
     * 清除LiveNotice动画显示的监听
     */
    void onClearLiveNoticeListener();

    /**
     * 设置当前显示直播推送动画状态
     * @param liveNoticeingAnamation
     */
    void onLiveNoticeListState(boolean liveNoticeingAnamation);
    /**
     * 获取当前是否有直播推送动画显示
     */
    boolean getLiveNoticeState();

    /**
     * 第一次显示直播推送图标
     * @param state
     */
    void setDisplayStateFirst(boolean state);

    /**
     * 第一次显示直播推送图标
     */
    boolean isDisplayedFirst();

    /**
     * 重新获取一次直播推送信息
     */
    void reinvokeNoticeReq();

    /**
     * 关闭定时器
     */
    void removeNoticeReq();

    /**
     * 获取从服务器某一时间段内的信息
     */
    void getTimeConfig();

    /**
     * 设置最近一条直播推送的时间
     */
    void setTime(long setTime);

    /**
     * 获取最近一条直播推送的时间
     */
    long getTime();


}
