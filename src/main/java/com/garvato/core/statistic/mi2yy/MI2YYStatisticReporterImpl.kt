/*
 * Adapts MI2YYStatisticReporter onto the IHiidoStatisticNewCore returned by
 * ICoreManagerBase.getCore: record forwards an event only when both IDs are non-empty, choosing
 * the overload by whether properties is empty, and getYYDeviceId returns that core's getHdid
 * value.
 */
package com.garvato.core.statistic.mi2yy

import android.text.TextUtils

import com.yy.mobile.miapi.MI2YYStatisticReporter
import com.yy.mobile.util.FP
import com.garvato.core.ICoreManagerBase
import com.garvato.core.statistic.IHiidoStatisticNewCore

import java.util.HashMap

/**
 * [MI2YYStatisticReporter]接口的实现
 *
 */
object MI2YYStatisticReporterImpl : MI2YYStatisticReporter {

    /**
     * 记录事件
     */
    override fun record(eventId: String?, labelId: String?, properties: Map<String, String>?): Boolean {
        // TextUtils.isEmpty treats null as empty, so for example record("10001", "", map) sends
        // nothing and returns false.
        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(labelId)) {
            if (FP.empty(properties)) {
                ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic(eventId, labelId)
            } else {
                // The non-empty properties are copied into a new HashMap before being handed to
                // the core.
                ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic(eventId, labelId, HashMap(properties!!))
            }
            return true
        }
        return false
    }

    override fun getYYDeviceId(): String {
        // The safe call and elvis fallback yield "" if getCore or getHdid gives null.
        return ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java)?.getHdid() ?: ""
    }
}
