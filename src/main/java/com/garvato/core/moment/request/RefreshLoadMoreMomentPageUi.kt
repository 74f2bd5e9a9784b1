/*
 * Moment page contract that adds refresh and load-more triggers as observables, plus finish
 * callbacks reporting whether the last page was reached.
 */
package com.garvato.core.moment.request

import io.reactivex.Observable

interface RefreshLoadMoreMomentPageUi:MomentPageUi {
    /**
     * 添加下拉刷新事件
     */
    fun performRefresh(): Observable<Boolean>

    /**
     * 加载更多事件
     */
    fun performLoadMore(): Observable<Boolean>

    /**
     * 通知完成刷新
     */
    fun finishRefresh(isLastPage: Boolean): Unit

    /**
     * 通知完成加载更多
     */
    fun finishLoadMore(isLastPage: Boolean): Unit
}
