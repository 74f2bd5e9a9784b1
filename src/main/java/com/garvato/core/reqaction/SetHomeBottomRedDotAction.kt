/*
 * Request action with a Void result that only carries two immutable values, viewKey and
 * isVisibility, both set in the constructor.
 */
package com.garvato.core.reqaction

import com.yy.mobile.model.ReqAction

/**
 * 设置首页底部控件的红点是否显示
 */

class SetHomeBottomRedDotAction : ReqAction<Void> {

    val viewKey: String
    val isVisibility: Boolean

    constructor(viewKey: String, isVisibility: Boolean) : super() {
        // viewKey 根据实际场景需求自己定义
        this.viewKey= viewKey
        this.isVisibility = isVisibility
    }
}
