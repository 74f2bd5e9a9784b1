/*
 * Three states of the current channel: none, entering, inside.
 */
package com.garvato.core.channel;

/**
 * 当前频道状态
 */
public enum ChannelState {
    No_Channel,
    Entering_Channel,
    In_Channel
}
