/*
 * ChannelMessage subtype for public chat that adds only constructors, including a copy
 * constructor.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PublicChatMessage extends ChannelMessage {

    public PublicChatMessage() {

    }

    public PublicChatMessage(PublicChatMessage msg) {
        super(msg);
    }
}
