package com.garvato.core;

import android.content.Context;

import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.ent.EntNoRetryPolicy;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * Base for cores that route requests through the shared ent core; event binding hooks are no-ops
 * here so subclasses override only what they need.
 */
public abstract class AbstractBaseCore extends DartsTransfer implements EventCompat{

    @Override
    public void onEventBind() {
        // do nothing
    }

    @Override
    public void onEventUnBind() {
        // do nothing
    }

    protected Context getContext() {
        return ICoreManagerBase.getContext();
    }

    /**
     * @param protocol 没有返回消息的请求
     * @return 消息会话url
     */
    @Deprecated
    protected String sendEntRequest(IEntProtocol protocol) {
        // Returns null instead of throwing when no ent core has been registered.
        return ICoreManagerBase.getEntCore() != null ? ICoreManagerBase.getEntCore().send(protocol) : null;
    }

    /**
     * @param protocol 没有返回消息的请求
     * @param extendHeader 控制协议可以包含什么请求参数, 可为 Null
     * @return 消息会话url
     */
    @Deprecated
    protected String sendEntRequest(IEntProtocol protocol, Map<Uint16, String> extendHeader) {
        // Unlike the one-argument overload, this dereferences the ent core without a null check
        // and throws if no core is registered.
        return ICoreManagerBase.getEntCore().send(protocol, new EntNoRetryPolicy(), extendHeader);
    }

    @Deprecated
    protected String sendEntRequest(IEntProtocol protocol, Map<Uint16, String> baseHeader, long anchorUid) {
        final Map<Uint16, String> ptsExtendHeader = ICoreManagerBase.getEntCore().getPtsExtendHeader(anchorUid);
        // When baseHeader is non-null it is mutated in place by the merge below, so callers see
        // pts entries added to their own map; pts entries overwrite equal keys.
        final Map<Uint16, String> finalHeader = baseHeader == null ? ptsExtendHeader : baseHeader;
        if (baseHeader != null && ptsExtendHeader != null) {
            baseHeader.putAll(ptsExtendHeader);
        }
        return ICoreManagerBase.getEntCore().send(protocol, new EntNoRetryPolicy(), finalHeader);
    }

    /**
     * @param resCls 用于注册返回消息, 期望返回的消息类型
     * @param protocol 用于发送数据, 请求的消息类型
     * @param <T> 回应的类型
     * @return 单次返回的 Flowable
     */
    protected <T extends IEntProtocol> Flowable<T> sendEntRequest(Class<T> resCls, IEntProtocol protocol) {
        return ICoreManagerBase.getEntCore().sendAsFlowable(resCls, protocol);
    }

    /**
     * @param resCls 用于注册返回消息, 期望返回的消息类型
     * @param protocol 用于发送数据, 请求的消息类型
     * @param extendHeader 控制协议可以包含什么请求参数, 可为 Null
     * @param <T> 回应的类型
     * @return 单次返回的 Flowable
     */
    protected <T extends IEntProtocol> Flowable<T> sendEntRequest(Class<T> resCls, IEntProtocol protocol,
                                                                 Map<Uint16, String> extendHeader) {
        return ICoreManagerBase.getEntCore().sendAsFlowable(resCls, protocol, new EntNoRetryPolicy(), extendHeader);
    }

    /**
     * 发送请求时附加主播的 pts 扩展 header
     * @param resCls 用于注册返回消息, 期望返回的消息类型
     * @param protocol 用于发送数据, 请求的消息类型
     * @param baseHeader 控制协议可以包含什么请求参数, 可为 Null, pts header 会合并进来
     * @param anchorUid 频道主播
     * @param <T> 回应的类型
     * @return 单次返回的 Flowable
     */
    protected <T extends IEntProtocol> Flowable<T> sendEntRequest(Class<T> resCls, IEntProtocol protocol,
                                                                  Map<Uint16, String> baseHeader, long anchorUid) {
        final Map<Uint16, String> ptsExtendHeader = ICoreManagerBase.getEntCore().getPtsExtendHeader(anchorUid);
        // Same merge as the deprecated overload: a non-null baseHeader is changed in place, and
        // finalHeader may be null when both inputs are null.
        final Map<Uint16, String> finalHeader = baseHeader == null ? ptsExtendHeader : baseHeader;
        if (baseHeader != null && ptsExtendHeader != null) {
            baseHeader.putAll(ptsExtendHeader);
        }
        return ICoreManagerBase.getEntCore().sendAsFlowable(resCls, protocol, new EntNoRetryPolicy(), finalHeader);
    }

    /**
     * @return 返回 RxBus 独特的实例
     */
    protected RxBus getEntBus() {
        return ICoreManagerBase.getEntCore().getEntBus();
    }

    /**
     * @param tClass 广播的内容
     * @param <T> 广播内容的类型
     * @return 多次返回的 Flowable
     */
    protected <T extends IEntProtocol> Flowable<T> registerBroadcast(Class<T> tClass) {
        return ICoreManagerBase.getEntCore().registerBroadcast(tClass);
    }
}
