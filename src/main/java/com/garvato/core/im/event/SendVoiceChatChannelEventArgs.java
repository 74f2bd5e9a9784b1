package com.garvato.core.im.event;

public class SendVoiceChatChannelEventArgs {
    public long uid;
    public long localSeqId;
    public long channelId;

    public SendVoiceChatChannelEventArgs(long uid, long localSeqId, long channelId) {
        this.uid = uid;
        this.localSeqId = localSeqId;
        this.channelId = channelId;
    }
}
