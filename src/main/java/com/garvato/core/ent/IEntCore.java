/*
 * Declares the request and broadcast API for IEntProtocol messages. Each send variant takes a
 * protocol and, optionally, a retry policy and an extend header map keyed by Uint16. The
 * deprecated variants return a String, while the others return a Flowable or Single typed by the
 * expected response class. registerBroadcast gives a stream per protocol class, and
 * getSvcConnectState reports the connection as an IEntClient.SvcConnectState.
 */
package com.garvato.core.ent;

import com.yy.mobile.RxBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public abstract interface IEntCore
{
  @Deprecated
  public abstract String send(IEntProtocol protocol);

  public abstract <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> responseClass, IEntProtocol protocol);

  public abstract <T extends IEntProtocol> Single<T> sendAsSingle(Class<T> responseClass, IEntProtocol protocol);

  @Deprecated
  public abstract String send(IEntProtocol protocol, EntRetryPolicy retryPolicy);

  public abstract <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> responseClass, IEntProtocol protocol, EntRetryPolicy retryPolicy);

  public abstract <T extends IEntProtocol> Single<T> sendAsSingle(Class<T> responseClass, IEntProtocol protocol, EntRetryPolicy retryPolicy);

  @Deprecated
  public abstract String send(IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String> extendHeader);

  public abstract <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> responseClass, IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String> extendHeader);

  /**
   * The stream is typed only as IEntProtocol, so a subscriber expecting one of several response
   * classes must check the concrete class itself.
   */
  public abstract Flowable<IEntProtocol> sendAsFlowable(List<Class<? extends IEntProtocol>> responseClasses, IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String> extendHeader);

  /**
   * The mapper turns a T response into R, so the returned stream is typed by R rather than by a
   * protocol class.
   */
  public abstract <T extends IEntProtocol, R> Flowable<R> sendAsFlowable(Class<T> responseClass, IEntProtocol protocol, EntRetryPolicy retryPolicy, Map<Uint16, String> extendHeader, Function<T, R> mapper);

  /**
   * The result has the same Map<Uint16, String> type that the send overloads take as extendHeader.
   */
  public abstract Map<Uint16, String> getPtsExtendHeader(long pts);

  public abstract RxBus getEntBus();

  public abstract <T extends IEntProtocol> Flowable<T> registerBroadcast(Class<T> protocolClass);

  public abstract IEntClient.SvcConnectState getSvcConnectState();

  public abstract void cancel(String context);

  public abstract boolean isProtocolRegistered(byte[] data);

  public abstract void removePtsProtocol(long pts, int maxType, int minType);
}
