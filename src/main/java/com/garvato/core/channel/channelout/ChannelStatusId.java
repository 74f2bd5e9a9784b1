package com.garvato.core.channel.channelout;

import java.io.Serializable;

/**
 * 查询频道在线状态时的频道标识
 */
public class ChannelStatusId implements Serializable {
}
