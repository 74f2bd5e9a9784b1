package com.garvato.core.moment.request

/**
 * Each source carries a numeric code used for statistics; unknown codes fall back to Other.
 */
enum class MomentFrom(val statistic:Int) {
    PersonalCenter(1),//个人中心
    FollowMoment(2),//关注-动态流
    FollowMomentExp2(3),//关注 实验组
    LiveRoomGameTemplate(4),//game 直播间
    Profile(5),//PROFILE 个人资料页
    PersonalCenterList(6),//个人中心 - 列表
    Discovery(7),//发现---动态流-推荐
    DiscoveryMore(8),//发现---动态流-更多
    InteractiveMessage(9),//互动消息
    H5(10),// H5
    LiveRoomEntertainmentTemplate(11),//娱乐直播间
    Other(0)//其他
    ;
    companion object {
        @JvmStatic
        operator fun invoke(statistic: Int): MomentFrom {
            // Linear scan over all values; any code without a match, including negatives, maps to
            // Other (0).
            return values().find { it.statistic == statistic }?: Other
        }
    }
}
