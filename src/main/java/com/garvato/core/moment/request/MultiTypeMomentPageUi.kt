/*
 * Extends the moment page contract with a method that supplies its MultiTypeAdapter as a Single.
 */
package com.garvato.core.moment.request

import io.reactivex.Single

import me.drakeet.multitype.MultiTypeAdapter

interface MultiTypeMomentPageUi:MomentPageUi {
    /**
     * 必选  :  获取动态流内容适配器
     */
    fun getMultiTypeAdapter():Single<MultiTypeAdapter>
}
