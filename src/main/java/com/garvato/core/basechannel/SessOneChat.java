package com.garvato.core.basechannel;

public class SessOneChat extends MessageBase {

    /**
     * 接收人ID
     */
    public long mToUid;

    /**
     * 消息体内容
     */
    public String mChat;

    /**
     * 发送消息
     *
     * @param touid
     * @param chat
     */
    public SessOneChat(long touid, String chat) {
        // Only the receiver and the text are set here. Sid and context keep their MessageBase
        // defaults.
        mToUid = touid;
        mChat = chat;
    }
}
