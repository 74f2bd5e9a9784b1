/*
 * Holds property-map keys and a log-type code for gift-sending reports as companion constants, so
 * they are read through the class name without creating an instance.
 */
package com.garvato.core.statistic

class YY2MIReporterStatistic {
    companion object {

        // 主播id的键
        const val AnchorIdKey = "oid"
        // 房间id的键
        const val RoomIdKey = "room_id"

        // 日志类型为\"送礼\"
        const val LogTypeSendGift = 5

        // 礼物id的键
        const val GiftIdKey = "gift_id"

        // 礼物个数的键
        const val GiftNumKey = "gift_count"

        // 礼物价值的键
        const val GiftValueKey = "gift_value"
    }
}
