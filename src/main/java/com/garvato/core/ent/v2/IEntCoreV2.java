package com.garvato.core.ent.v2;

import android.support.annotation.WorkerThread;

import com.yy.mobile.RxBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.ent.EntRetryPolicy;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Contract for sending protocol beans to the server and receiving replies and broadcasts, either
 * through callback owner tags or as RxJava Flowables.
 */
public interface IEntCoreV2 {

    /**
     * send a protocol bean to server
     * @param protocol {@link IEntProtocol} instance
     * @return callback owner
     */
    String send(IEntProtocol protocol);
    /**
     * send a protocol bean to server and return a rxjava Flowable
     * @param protocolClass response protocol class
     * @param protocol {@link IEntProtocol} instance
     * @return a rxjava2 Flowable
     */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> protocolClass, IEntProtocol protocol);
    /**
     * send a protocol bean to server
     * @param protocol {@link IEntProtocol} instance
     * @param retryPolicy {@link EntRetryPolicy} instance
     * @return callback owner
     */
    String send(IEntProtocol protocol, EntRetryPolicy retryPolicy);
    /**
     * send a protocol bean to server and return a rxjava Flowable
     * @param protocolClass response protocol class
     * @param protocol {@link IEntProtocol} instance
     * @param retryPolicy {@link EntRetryPolicy} instance
     * @return a rxjava2 Flowable
     */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> protocolClass, IEntProtocol protocol, EntRetryPolicy retryPolicy);
    /**
     * send a protocol bean to server
     * @param protocol {@link IEntProtocol} instance
     * @param retryPolicy {@link EntRetryPolicy} instance
     * @param extendHeaders header extend
     * @return callback owner
     */
    String send(IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String > extendHeaders);
    /**
     * send a protocol bean to server and return a rxjava Flowable
     * @param clazz response protocol class
     * @param protocol {@link IEntProtocol} instance
     * @param retryPolicy {@link EntRetryPolicy} instance
     * @param extendHeaders header extend
     * @return a rxjava2 Flowable
     */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> clazz, IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String > extendHeaders);
    /**
     * send a protocol bean to server and return a rxjava Flowable
     * @param classes response protocol classes, server will return in one protocol
     * @param protocol {@link IEntProtocol} instance
     * @param retryPolicy {@link EntRetryPolicy} instance
     * @param extendHeaders header extend
     * @return a rxjava2 Flowable
     */
    Flowable<IEntProtocol> sendAsFlowable(List<Class<? extends IEntProtocol>> classes, IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String> extendHeaders);

    /**
     * get the pts extend header of a user
     * @param uid user id
     * @return the corresponding pts header map
     */
    Map<Uint16, String > getPtsExtendHeader(long uid);
    /**
     * getRxBus
     * @return {@link RxBus} instance
     */
    RxBus getEntBus();
    /**
     * registerBroadcast
     * @param clazz protocol class
     * @return a rxjava2 Flowable
     */
    <T extends IEntProtocol> Flowable<T> registerBroadcast(Class<T> clazz);
    /**
     * cancel a request
     * @param tag callback owner
     */
    void cancel(String tag);
    /**
     * release resource
     */
    void release();
    /**
     * @param data protocol data
     * @return protocol has register
     */
    boolean isProtocolRegistered(byte[] data);
    /**
     * @param uri service uri
     * @param protoData protocol data
     */
    @WorkerThread
    void onSvcDataNotify(int uri, byte[] protoData);
    /**
     * remove protocol when pts
     * @param uid current uid
     * @param sid svc
     * @param subSid child svc
     */
    void removePtsProtocol(long uid, int sid, int subSid);
}
