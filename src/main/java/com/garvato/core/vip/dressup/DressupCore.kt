/*
 * Declares the dressup lookups by user id: single-user queries return an RxJava Single of one
 * Dressup, and batch queries return a Flowable of Dressup maps keyed by uid.
 */
package com.garvato.core.vip.dressup

import io.reactivex.Flowable
import io.reactivex.Single

interface DressupCore {

    fun onDressUpMgrLoadReq(uid: Long)

    fun onQueryHeadReq(uid: Long): Single<Dressup>

    fun onQueryBubbleReq(uid: Long, typekey: TypeKey): Single<Dressup>

    fun onQueryEnterShowReq(uid: Long): Single<Dressup>

    fun onQueryInfoCardReq(uid: Long): Single<Dressup>

    /**
     * 批量查询头像挂件
     */
    fun onBatchQueryHeadReq(uids: List<Long>): Flowable<Map<Long, Dressup>>

    /**
     * 批量查询气泡
     */
    fun onBatchQueryBubbleReq(uids: List<Long>, typekey: TypeKey): Flowable<Map<Long, Dressup>>

    /**
     * @param typekey 气泡type参数
     */
    fun dressupUrlByDressId(dressupId: String, dresstype: DressupType, typekey: TypeKey): String
}
