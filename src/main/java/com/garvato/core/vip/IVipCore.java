/*
 * Declares the VIP service: cached per-user Vip lookups returned as RxJava Maybe or Flowable,
 * cache writes and clearing, icon lookup by level, starting and stopping periodic VIP polling,
 * opening the VIP page, remaining membership time, and red-dot state.
 */
package com.garvato.core.vip;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

public interface IVipCore {

    /**
     * A Maybe emits at most one value, so callers must handle completion with no Vip.
     */
    Maybe<Vip> getCacheUserVip(long uid);

    /**
     * 查询会员信息，
     *
     * @param request  true 查询出的信息放入缓存，false 只查缓存
     */
    Flowable<Map<Long, Vip>> getCacheUserVip(List<Long> uids, boolean request);

    void setCacheUserVip(long uid, Vip vip);

    void clearVipCache();

    int getVipIcon(int vipLevel);


    /**
     * 开始轮训请求会员信息
     */
    void startPollingQueryVipInfo();

    /**
     * 结束轮训请求会员信息
     */
    void endPollingQueryVipInfo();


    void clickToVipPage(Context context);


    /**
     * 获取已开通会员的剩余天数，用于“我的”界面，文案提示：会员剩余n（或status）天
     *
     * @return status TIME.DEADLINE表示直播账号到期，TIME.DUE表示欠费
     *          -1表示直播无会员时间
     */
    int getMineVipTime();

    /**
     * 是否显示小红点
     */
    boolean isShowVipRedDot();


    /**
     * 点击小红点查看任务
     */
    void clickRedDot();

}
