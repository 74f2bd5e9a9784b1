package com.garvato.core.playtogether;

import io.reactivex.Flowable;

/**
 * <p>
 * Des: 伴玩中心红点状态
 * </p >
 *
 */

public interface ICouponRedPointCore {
    /**
     * Red point states. 3 presumably marks both the user and anchor points at once.
     */
    int NO_ORDERS_RED_POINT = 0;
    int USER_RED_POINT = 1;
    int ANCHOR_RED_POINT = 2;
    int TWO_RED_POINT = 3;
      
    /**
     * <p> 请求活动红点状态 </p>
     *
     */
    void requestCouponRedPoint();

    void checkCouponRedPoint();

    /**
     * <p> 请求订单红点状态 </p>
     *
     */
    Flowable<Boolean> requestOrderRedPoint();

    /**
     * <p> 请求订单红点状态以及类型 </p>
     *
     */
    Flowable<Integer> requestOrderRedPointWithDetail();
}
