/*
 * Connects PlayTogetherHelper to RxBus: binding subscribes once to HostLifeCircleEvent, and while
 * invoke is set, each delivered event is forwarded to the helper's event method.
 */
package com.garvato.core.playtogether

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent

class `PlayTogetherHelper$$EventBinder` : EventProxy<PlayTogetherHelper>() {

    override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {
            if (event is HostLifeCircleEvent) {
                (target as PlayTogetherHelper).event( event)
            }
        }
    }

    override fun bindEvent(t: PlayTogetherHelper?) {
        // compareAndSet lets only the first bind subscribe, and later binds do nothing while
        // invoke stays true.
        if (invoke.compareAndSet(false, true)) {
            target = t
            mSniperDisposableList.add(
                RxBus.getDefault().register(
                    HostLifeCircleEvent::class.java,
                    true
                ).subscribe(mProjectConsumer)
            )
        }
    }
}
