/*
 * ChannelMessage subtype for notices. It adds only a copy constructor and a shorter toString that
 * logs a subset of the base fields.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class NoticeMessage extends ChannelMessage {

    public NoticeMessage() {

    }

    /**
     * Delegates to the base copy constructor, so the copy shares the same builders, maps and lists
     * with msg.
     */
    public NoticeMessage(NoticeMessage msg) {
        super(msg);
    }

    @Override
    public String toString() {
        return "NoticeMessage{" +
                "nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                ", uid=" + uid +
                ", sid=" + sid +
                ", nobleLevel=" + nobleLevel +
                ", channelMessageType=" + channelMessageType +
                ", gifUri=" + gifUri +
                ", avatarUrl = " + avatarUrl +
                ", spannable = " + spannable +
                '}';
    }



}
