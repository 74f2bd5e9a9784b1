package com.garvato.core.moment.request

import com.trello.rxlifecycle2.components.support.RxFragment
import com.garvato.core.moment.MomentInfo

import io.reactivex.Observable
import io.reactivex.Single

/**
 * 动态流界面顶层接口
 */
interface MomentPageUi {
    /**
     * 必选  :  动态流初始化
     */
    fun initMoment(): Single<Boolean>

    /**
     * 必选  :  动态流数据展示
     */
    fun showMoment(list: List<out MomentInfo>)

    /**
     * 必选  :  try get fragment
     */
    fun getFragment():RxFragment

    /**
     * 必选  :  添加动态流切换到当前页面观察
     */
    fun onFragmentVisibleChange():Observable<Boolean>

    /**
     * 必选  :  获取当前页面是否可见,配合[onFragmentVisibleChange]使用
     */
    fun isThisFragmentVisible():Boolean
}
