package com.garvato.core.playtogether

import java.io.Serializable

/**
 *
@param: couponId 优惠券id
@param: couponName 优惠券名称
@param: categoryId 玩乐类目id
@param: name 游戏名称
@param: byname 游戏昵称
@param: discount 优惠力度，例如满99元减20元，折扣力度20
@param: duration 充值时长
@param: unit 充值时长单位
 *
 */

class RewardCouponInfo: Serializable {
    /**
     * Defaults of zero and empty string stand in when a field is not set.
     */
    var couponId: Long = 0L
    var couponName: String = ""
    var categoryId: Int = 0
    var name: String = ""
    var byname: String = ""
    /**
     * Amount off, e.g. 99 spent minus 20 gives a discount of 20.
     */
    var discount: Int = 0
    var duration:Int = 0
    var unit: String = ""
    var price: Int = 0
}
