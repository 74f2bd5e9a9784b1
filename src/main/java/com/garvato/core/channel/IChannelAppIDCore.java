/*
 * Contract with one method that sets up channel IDs from a cname string.
 */
package com.garvato.core.channel;

public interface IChannelAppIDCore {
    void initChannelIDs(String cname);
}
