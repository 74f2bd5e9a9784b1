/*
 * Connects DemandLoadPluginCoreImpl to the RxBus. bindEvent subscribes to onReceiveWithOutTarget
 * events, and projectEventConsume forwards each event of that type to the bound target while
 * binding is active.
 */
package com.garvato.core.plugins;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs;

public class DemandLoadPluginCoreImpl$$EventBinder extends EventProxy<DemandLoadPluginCoreImpl> {
	public void projectEventConsume(Object object) {
		if(invoke.get()) {
			if(object instanceof IEntClient_onReceiveWithOutTarget_EventArgs){
				target.onReceiveWithOutTarget((IEntClient_onReceiveWithOutTarget_EventArgs) object);
			}
		}
	}

	@Override public void bindEvent(DemandLoadPluginCoreImpl subscriber) {
		// While already bound, further calls fail compareAndSet and add no second subscription.
		if(invoke.compareAndSet(false, true)) {
			target = subscriber;
			mSniperDisposableList.add(RxBus.getDefault().register(IEntClient_onReceiveWithOutTarget_EventArgs.class,true,true).subscribe(mProjectConsumer));
		}
	}
}
