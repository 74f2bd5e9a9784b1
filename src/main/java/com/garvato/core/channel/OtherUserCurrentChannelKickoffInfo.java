/*
 * Serializable record of an action taken against a user in the current channel. kickType holds one
 * of the four constants below, and toString supports logging.
 */
package com.garvato.core.channel;

import java.io.Serializable;

/**
 * 踢人信息
 */
public class OtherUserCurrentChannelKickoffInfo implements Serializable {

    // 踢出
    public static final int KICK_OFF = 0;

    // 禁
    public static final int BAN_ID = 1;

    // 禁ip
    public static final int BAN_IP = 2;

    // 禁PC
    public static final int BAN_PC = 3;

    public long uid;
    public long mAdmin;
    public int kickType;
    public long toSubSid;
    public String reason;
    public long secs;
    @Override
    public String toString() {
        return "OtherUserCurrentChannelKickoffInfo{" +
                "uid=" + uid +
                ", mAdmin=" + mAdmin +
                ", kickType=" + kickType +
                ", toSubSid=" + toSubSid +
                ", reason='" + reason + '\'' +
                ", secs=" + secs +
                '}';
    }
}
