package com.garvato.core.im.event;

/**
 * im语音留言离线消息收取事件
 */
public class ImVoiceChatRecvChannelEventArgs {
    public String fromApp;
    public long fromUid;
    public long localSeqId;
    public long channelId;

    public ImVoiceChatRecvChannelEventArgs(String fromApp, long fromUid, long localSeqId, long channelId) {
        this.fromApp = fromApp;
        this.fromUid = fromUid;
        this.localSeqId = localSeqId;
        this.channelId = channelId;
    }
}
