/*
 * Holds the state of one request: the fixed app, packet, retry policy and protocol, plus an
 * emitter and response classes assigned later. appData is re-read from the packet head on every
 * access.
 */
package com.garvato.core.ent.v2

import com.garvato.core.ent.EntRetryPolicy
import com.garvato.core.ent.protos.IEntProtocol
import com.garvato.core.ent.protos.PMobcli
import io.reactivex.FlowableEmitter

//单次通信上下文
class EntContextV2(
    val serviceApp: ServiceApp,
    val mobPacket: PMobcli.MobPacket,
    val entRetryPolicy: EntRetryPolicy,
    val entProtocol: IEntProtocol
) {
    var emitter: FlowableEmitter<IEntProtocol>? = null
    val appData: String?
        get() = mobPacket.head.appData
    var responseClasses: List<Class<out IEntProtocol>>? = null
    var sendTime: Long = 0
        private set



    /**
     * sendTime stays 0 until this is called, and only this class can set it.
     */
    fun markSendTime() {
        sendTime = System.currentTimeMillis()
    }
    var receiveTime: Long = 0
}
