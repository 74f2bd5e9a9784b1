/*
 * Bridges page triggers to streams: the perform methods push true into two BehaviorSubjects, which
 * replay their latest value to each new subscriber of the matching observable.
 */
package com.garvato.core.moment.request

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import me.drakeet.multitype.MultiTypeAdapter

class MomentUiHelper {
    private val refresh = BehaviorSubject.create<Boolean>()
    private val loadMore = BehaviorSubject.create<Boolean>()

    /* ***************************** 默认监听 ***************************** */
    fun refreshObservable(): Observable<Boolean> {
        return refresh
    }

    fun loadMoreObservable(): Observable<Boolean> {
        return loadMore
    }

    fun initSingle(): Single<Boolean> {
        // Takes the first refresh value, so initialization completes once performInit or
        // performRefresh runs, whether before or after subscribing.
        return refresh.firstOrError()
    }

    /* ***************************** 触发事件 ***************************** */

    fun performRefresh(): Unit {
        refresh.onNext(true)
    }

    fun performLoadMore(): Unit {
        loadMore.onNext(true)
    }

    fun performInit(): Unit {
        performRefresh()
    }
    /* ***************************** 真正定制代码 ***************************** */

    fun adapterSingle(adapter: MultiTypeAdapter): Single<MultiTypeAdapter> {
        // Wraps the given adapter in a Single that is already complete.
        return Single.just(adapter)
    }
}
