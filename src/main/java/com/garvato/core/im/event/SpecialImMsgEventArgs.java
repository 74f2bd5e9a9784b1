package com.garvato.core.im.event;

import java.util.Map;

/**
 * im 特殊消息
 */
public final class SpecialImMsgEventArgs {
    public static final int TYPE_REDBAG_MSG = 1;  //类型 1 抢红包IM 消息
    public static final int TYPE_GATHER_MSG = 2;  //类型 2 抢红包汇聚IM消息
    public static final int TYPE_WISH_MSG = 3;  //类型 3 祝福回复

    private final long mMsgType;
    private final String text;
    private final Map<String, String> extendArgs;

    public SpecialImMsgEventArgs(long msgType, String text, Map<String, String> extendArgs) {
        this.mMsgType = msgType;
        this.text = text;
        this.extendArgs = extendArgs;
    }

    public final long getMsgType() {
        return mMsgType;
    }

    public final String getText() {
        return text;
    }

    public final Map<String, String> getExtendArgs() {
        return extendArgs;
    }
}
