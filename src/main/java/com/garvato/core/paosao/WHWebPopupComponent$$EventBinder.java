/*
 * Connects a WHWebPopupComponent to RxBus close-dialog events: bindEvent stores the target and
 * registers a single subscription, and projectEventConsume forwards matching events to the
 * target's onCloseTaskWebDialog. The invoke flag gates both steps, so events are dropped unless
 * the binder is bound.
 */
package com.garvato.core.paosao;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;

public class WHWebPopupComponent$$EventBinder extends EventProxy<WHWebPopupComponent> {

    public void projectEventConsume(Object event) {
        // Events that arrive while invoke is false are ignored.
        if (invoke.get()) {

            if (event instanceof IWebViewClient_onCloseTaskWebDialog_EventArgs) {
                target.onCloseTaskWebDialog((IWebViewClient_onCloseTaskWebDialog_EventArgs) event);
            }

        }
    }

    @Override
    public void bindEvent(WHWebPopupComponent target) {
        // compareAndSet lets only the first call through, so repeated binds while bound add no
        // extra subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;

            mSniperDisposableList.add(RxBus.getDefault().register(IWebViewClient_onCloseTaskWebDialog_EventArgs.class, true).subscribe(mProjectConsumer));
        }
    }
}
