/*
 * Moment page contract, also an IDataStatus, that adds empty, loading and hidden status callbacks.
 */
package com.garvato.core.moment.request

import com.yy.mobile.ui.IDataStatus

interface StatusMomentPageUi :MomentPageUi,IDataStatus{


    /**
     * 展示空数据 , 或许可以展示自己的空页面
     */
    fun showNoData():Unit


    /**
     * 展示加载动画
     */
    fun showLoading():Unit


    /**
     * 隐藏状态页面
     */
    fun hideStatus():Unit
}
