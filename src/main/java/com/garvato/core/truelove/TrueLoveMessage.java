/*
 * Channel message subclass that adds no fields; it reuses ChannelMessage's state and changes only
 * toString, which prints nickname, text, ids, noble level, type and media fields.
 */
package com.garvato.core.truelove;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.ChannelMessage;

@DontProguardClass
public class TrueLoveMessage extends ChannelMessage {

    public TrueLoveMessage(){}

    /**
     * Copying is done wholly by the ChannelMessage copy constructor.
     */
    public TrueLoveMessage(TrueLoveMessage msg) {
        super(msg);
    }

    @Override
    public String toString() {
        return "TrueLoveMessage{" +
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
