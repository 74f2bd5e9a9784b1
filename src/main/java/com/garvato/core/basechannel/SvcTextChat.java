package com.garvato.core.basechannel;

/**
 * 频道公屏文字消息的包体，由 IChannelLinkCore.sendMessage 发送
 */
public class SvcTextChat extends MessageBase {
}
