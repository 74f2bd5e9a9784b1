/*
 * Declares the statistics core contract: init with a Context, onResume/onPause hooks keyed either
 * by an Activity or by a page-ID string, event sending with or without a string property map, and
 * a device-ID getter. A companion object holds event-ID and label string constants. Labels are
 * grouped under one event ID each and restart at "0001" in every group, so a label only identifies
 * an action together with its event ID.
 */
package com.garvato.core.statistic

import android.app.Activity
import android.content.Context

interface IHiidoStatisticNewCore {

    fun init(context: Context)

    fun onResume(uid: Long, ac: Activity)

    /**
     * The String overloads of onResume and onPause let a page be tracked by an ID instead of an
     * Activity instance.
     */
    fun onResume(uid: Long, pageId: String)

    fun onPause(ac: Activity)

    fun onPause(pageId: String)

    /**
     * The properties map is nullable, yet MI2YYStatisticReporterImpl calls the two-argument
     * overload instead whenever its map is empty.
     */
    fun sendEventStatistic(eventId: String?, label: String?, properties: Map<String, String>?)

    fun sendEventStatistic(eventId: String?, label: String?)

    fun getHdid(): String

    companion object {
        const val TEST_EVENT_ID = "52501"
        const val TEST_EVENT_LABEL = "0016"

        const val KEY_1 = "key1"
        const val KEY_2 = "key2"

        //Y7页面 点击开播按钮
        const val LIVE_EVENT_ID = "10001"//事件Id
        const val LIVE_CLICK_SPEAK_EVENT_LABEL = "0001"//点击开播按钮
        const val LIVE_CLICK_FAST_SPEAK_EVENT_LABEL = "0002"//快速开播按钮
        //直播间 关注页面 点击切换
        const val LIVE_ATTENTION_ANCHOR_EVENT_LABEL = "0003"//关注主播上麦
        const val LIVE_ATTENTION_2_ANCHOR_EVENT_LABEL = "0004"//关注副主播上麦
        const val LIVE_DECUMENT_CARD_ATTENTION_ANCHOR_EVENT_LABEL = "0005"//名片页关注主播
        const val LIVE_ATTENTION_ANCHOR_WHEN_EXIST_EVENT_LABEL = "0006"//退出时关注主播
        const val LIVE_CHECK_ANCHOR_DOCUMENT_CARD_EVENT_LABEL = "0007"//查看主播名片
        const val LIVE_INITIATE_PRIVATE_CHAT_EVENT_LABEL = "0008"//发起私聊
        const val LIVE_CHAT_GUIDE_ATTENTION_EVENT_LABEL = "0009"//私聊引导关注
        //Y7  个人页面
        const val PERSON_PAGE_EVENT_ID = "10101"
        /**
         * Same "0001" string as LIVE_CLICK_SPEAK_EVENT_LABEL; only PERSON_PAGE_EVENT_ID versus
         * LIVE_EVENT_ID tells the two apart.
         */
        const val PERSON_PAGE_EN_PERSON_PAGE_EVENT_LABEL = "0001"//进入个人页
        const val PERSON_PAGE_ATTENTION_SUCCESS_EVENT_LABEL = "0002"//关注成功
        const val PERSON_PAGE_CANCEL_ATTENTION_SUCCESS_EVENT_LABEL = "0003"//取关成功
        const val PERSON_PAGE_CLICK_WORK_EVENT_LABEL = "0004"//点击作品
        const val PERSON_PAGE_CHECK_USER_INFO = "0005"//查看资料
        const val PERSON_PAGE_CLICK_EN_LIVE_ROOM_EVENT_LABEL = "0006"//点击进入直播间


        /**
         * 赚魅力
         */
        const val EARNING_EVENT_ID = "10201"
        // 荣耀榜点击
        const val EARNING_EVENT_RICHTOP_CLICK_ID = "0001"
        // 周星点击
        const val EARNING_EVENT_WEEKSTAR_CLICK_ID = "0002"
        // 转盘点击
        const val EARNING_EVENT_TURNTABLE_CLICK_ID = "0003"

        // 礼物事件
        const val EARNING_EVENT_GIFT_ID = "10202"

        // 礼物Icon点击
        const val EARNING_EVENT_GIFT_ICON_CLICK = "0001"

        // 礼物组件显示
        const val EARNING_EVENT_GIFT_COMPONENT_SHOW = "0002"

        // 送礼点击
        const val EARNING_EVENT_GITF_SEND_CLICK = "0003"

        // 礼物场景
        const val EARNING_EVENT_SCENE_GIFT = "10201"

        // 送礼点击
        const val EARNING_EVENT_SCENE_GIFT_CLICK = "0004"

        // 送礼 PK点击
        const val EARNING_EVENT_SCENE_GIFT_PK_CLICK = "0005"

    }

}
