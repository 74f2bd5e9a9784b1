/*
 * Holds a channel user's profile fields and a map of role values keyed by long ids. Each role
 * check passes the sid and ssid pair, that map and the log tag to the MemberType static helper of
 * the same name, so each result depends on what has been put into channelRolerMap.
 */
package com.garvato.core.channel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 频道用户信息
 */
public class ChannelUserInfo implements Serializable {
    private static final String TAG = "ChannelUserInfo";
    public long userId;
    public String name;
    public int gender;
    public String sign;
    /**
     * This map is created empty, so a role check on a fresh instance sees no roles.
     */
    public Map<Long, Integer> channelRolerMap = new HashMap<Long, Integer>();
    @Override
    public String toString() {
        return "ChannelUserInfo{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", sign='" + sign + '\'' +
                ", channelRolerMap='" + channelRolerMap + '\'' +
                '}';
    }


    public boolean isChannelGuest(long sid, long ssid) {
        return MemberType.isChannelGuest(sid, ssid, channelRolerMap, TAG);
    }

    public boolean isChannelMember(long sid, long ssid) {
        return MemberType.isChannelMember(sid, ssid, channelRolerMap, TAG);
    }

    public boolean isChannelAdmin(long sid, long ssid) {
        return MemberType.isChannelAdmin(sid, ssid, channelRolerMap, TAG);
    }

    public boolean isChannelPOLICE(long sid, long ssid) {
        return MemberType.isChannelPOLICE(sid, ssid, channelRolerMap, TAG);
    }
}
