/*
 * Routes protocol packets that have no target to plugins loaded on demand, and lets those packets
 * be replayed into the service data channel. Packets arrive through the generated event binder,
 * which calls onReceiveWithOutTarget. A packet whose max type matches a configured plugin action
 * is wrapped in an intent and started through Small. reSendProtocols takes an intent of that shape
 * and, if its data is a registered protocol, posts it on the RxBus as a service data notification.
 */
package com.garvato.core.plugins;

import android.content.Intent;

import com.yy.android.small.Small;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs;
import com.yy.mobile.plugin.main.events.ISvcDataClient_onSvcDataNotify_EventArgs;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.MobileServers;

public class DemandLoadPluginCoreImpl extends DemandLoadPluginApi implements EventCompat {

    private static final String TAG = "DemandLoadPluginCoreImpl";
    private EventBinder mDemandLoadPluginCoreImplSniperEventBinder;

    @Override
    public void onEventBind() {
        // The binder is created once and reused, so a bind after an unbind uses the same object.
        if (mDemandLoadPluginCoreImplSniperEventBinder == null) {
            mDemandLoadPluginCoreImplSniperEventBinder = new DemandLoadPluginCoreImpl$$EventBinder();
        }
        mDemandLoadPluginCoreImplSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (mDemandLoadPluginCoreImplSniperEventBinder != null) {
            mDemandLoadPluginCoreImplSniperEventBinder.unBindEvent();
        }
    }

    public DemandLoadPluginCoreImpl() {
        ICoreManagerBase.addClient(this);
    }

    /**
     * Matches on the decimal text of maxType: a maxType of 7114 becomes "7114" and matches the
     * default list entry. An intent with that action then carries the packet bytes and minType.
     * Null data or an empty list starts nothing.
     */
    @BusEvent(sync = true)
    public void onReceiveWithOutTarget(IEntClient_onReceiveWithOutTarget_EventArgs arg) {
        int maxType = arg.getMaxType();
        int minType = arg.getMinType();
        byte[] data = arg.getEntProtocol();
        if (data != null && !FP.empty(loadPluginTypes)) {
            for (String plugin : loadPluginTypes) {
                if (FP.empty(plugin)) {
                    continue;
                }
                if (plugin.equals(String.valueOf(maxType))) {
                    MLog.info(TAG, "onReceive:" + maxType + " " + minType);
                    Intent intent = new Intent(plugin);
                    intent.putExtra(EXTRA_PROTOCOL_DATA, data);
                    intent.putExtra(EXTRA_PROTOCOL_MIN_TYPE, minType);
                    Small.startAction(intent, true);
                }
            }
        }
    }

    @Override
    public void reSendProtocols(Intent intent) {
        // Each guard returns quietly: with no intent, no action or no configured types, nothing is
        // posted.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (FP.empty(action)) {
            return;
        }

        if (FP.empty(loadPluginTypes)) {
            return;
        }

        for (String startPlugin : loadPluginTypes) {
            if (action.equals(startPlugin)) {
                byte[] data = intent.getByteArrayExtra(EXTRA_PROTOCOL_DATA);
                boolean reg = ICoreManagerBase.getEntCore().isProtocolRegistered(data);
                MLog.info(TAG,"protocolString:" + (data != null) + "isProtocolRegistered:" + reg);
                // Posting needs both non-null data and a registered protocol; the app id comes
                // from the mobile server config.
                if (data != null && reg) {
                    RxBus.getDefault().post(new ISvcDataClient_onSvcDataNotify_EventArgs(MobileServers.sMobileSrv.getAppId(), data));
                }
            }
        }
    }
}
