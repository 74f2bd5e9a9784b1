package com.garvato.core.channel;

/**
 * 频道消息解析器。ChannelMessage keeps the parser that produced it; copies share it.
 */
public interface IParser {
}
