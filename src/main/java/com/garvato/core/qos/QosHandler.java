package com.garvato.core.qos;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler added to the qos core through IQosCore.addQosHandler; it is built on the core's
 * looper (IQosCore.getQosLooper()).
 */
public class QosHandler extends Handler {

    /**
     * Messages posted to this handler run on the thread of the looper given here.
     */
    public QosHandler(Looper looper) {
        super(looper);
    }
}
