/*
 * Contract for recording request timing entries (monitor id, cost, success flag, server), plus a
 * Looper accessor and QosHandler registration.
 */
package com.garvato.core.qos;

import android.os.Looper;

public interface IQosCore {

    public boolean hit();

    public Looper getQosLooper();

    public void addEntry(int monitorId, String timer, long cost, boolean isSuc, String reqSvr);

    public void addEntry(int monitorId, String reqUri, String reqSvr,
                         long cost, boolean isSuc);

    public void addQosHandler(QosHandler handler);

}
