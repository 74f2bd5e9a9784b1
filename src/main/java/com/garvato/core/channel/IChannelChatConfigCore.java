/*
 * Contract with one method that requests channel chat configuration by cname.
 */
package com.garvato.core.channel;

public interface IChannelChatConfigCore {
    void reqNoCacheChannelChatConfig(String cname);
}
