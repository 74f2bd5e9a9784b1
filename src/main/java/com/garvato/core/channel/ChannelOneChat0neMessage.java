/*
 * Serializable holder for one private message between a sender and a receiver within a channel
 * sid. It also has a toString for logging.
 */
package com.garvato.core.channel;

import java.io.Serializable;

/**
 * 私聊聊天消息体
 */
public class ChannelOneChat0neMessage implements Serializable {

    public String text;
    /**
     * 是否显示安全问示语句
     */
    public boolean isShowYYSafeNotice;
    public String context;
    public long sid;
    public long formUid;
    /**
     * formUid and formNickname identify the sender, and toUid and toNickname the receiver.
     */
    public String formNickname;
    public long toUid;
    public String toNickname;

    @Override
    public String toString() {
        return "ChannelOneChat0neMessage{" +
                "text='" + text + '\'' +
                ", context='" + context + '\'' +
                ", sid=" + sid +
                ", formUid=" + formUid +
                ", formNickname='" + formNickname + '\'' +
                ", toUid=" + toUid +
                ", toNickname='" + toNickname + '\'' +
                '}';
    }
}
