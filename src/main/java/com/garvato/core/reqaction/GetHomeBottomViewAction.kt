/*
 * Request action whose result type is View; it only carries the immutable viewKey set once at
 * construction.
 */
package com.garvato.core.reqaction

import android.view.View

import com.yy.mobile.model.ReqAction

/**
 * 获取首页底部控件
 */
class GetHomeBottomViewAction : ReqAction<View> {

    val viewKey : String

    constructor(viewKey : String) : super() {
        // viewKey 根据实际场景需求自己定义
        this.viewKey = viewKey
    }
}
