package com.garvato.core.statistic

import com.garvato.core.IBaseCore

/**
 * 数据上报接口
 *
 */
interface IDataReportCore :IBaseCore{

    /**
     * 上报 个人主页点击 举报类型
     */
    fun reportOnClickReportType(reportUid: Long,reportType:Int, srcType:Int)


    /**
     * 上报 点击发送消息
     */
    fun reportOnClickSendMessage()

    /**
     * 上报 点击返回退出频道
     */
    fun reportOnClickBackKeyExitedChannel()

    /**
     * 点击私聊小锤子的提示
     */
    fun reportOnClickChatTips()

    /*
     * 上报 私聊成功
     */
    fun reportOnPrivateChatSuccess()
    /*
     * 上报 礼物显示
     */
    fun reportOnShowGift()

    /*
     * 上报 礼物点击
     */
    fun reportOnClickGift()

    /*
     * 上报 送礼成功
     */
    fun reportOnSendGiftSuccess()

    /*
     * 上报 宝箱显示
     */
    fun reportOnShowTreasureChest()

    /*
     * 上报 宝箱点击
     */
    fun reportOnClickTreasureChest()

    /*
     * 上报 主播订阅
     */
    fun reportOnLiveSubscribe()

    /*
     * 上报 副播订阅
     */
    fun reportOnSecondLiveSubscribe()

    /**
     * 上报直播间 显示广告珠ICON
     */
    fun reportMenuBeadShow()

    /**
     * 上报直播间 点击广告珠ICON
     */
    fun reportMenuBeadOnClick()

    /**
     * 专属礼物点击上报
     */
    fun reportSpecialGiftOnClick()

    /**
     * 专属礼物出现上报
     */
    fun reportSpecialGiftShow()

    /**
     * 获取广告珠默认视图的展现
     */
    fun reportDefaulMenuShow()

    /*
     * 点击广告珠默认图视图的事件
     */
    fun reportDefaulMenuOnclick()
}
