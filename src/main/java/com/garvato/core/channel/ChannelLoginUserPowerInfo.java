/*
 * Tracks the signed-in user's channel ids, a per-channel role map and the voice and text flags,
 * and answers role questions by handing the map to MemberType. Each role check consults MemberType
 * only when the queried top channel equals topSid; otherwise it logs at debug level and falls
 * back, guest to true and every other role to false. reset clears only the subchannel state for a
 * subchannel switch, while resetAll also clears the top channel, user, roles and free-voice flag,
 * then calls reset.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.log.MLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录用户的权限信息，部分权限根据子频道的不同而存在改变。
 */
public class ChannelLoginUserPowerInfo implements Serializable {
    public long topSid;
    public long subSid;
    public long userId;

    //onMemberRoleChangeReq 后会收到该通知
    public Map<Long, Integer> channelRolerMap = new HashMap<>();
    /**
     * 是否免费直播开麦标识，true = 免费开麦发言权限，false = 不能发言权限
     */
    public boolean isFreeVoice;
    /**
     * 禁言标识，true = 禁言状态，false = 非禁言状态
     */
    public boolean disableText;
    /**
     * 禁麦标识，true = 禁麦状态，false = 非禁麦状态
     */
    public boolean disableVoice;
    /**
     * 插麦标识，true = 在插麦列表中，false = 不在插麦列表中
     */
    public boolean inSpeakableList;

    /**
     * Passed to MemberType as its log tag and used for this class's own debug messages.
     */
    private static final String TAG = "ChannelLoginUserPowerInfo";

    @Override
    public String toString() {
        return "ChannelLoginUserPowerInfo{" +
                "topSid=" + topSid +
                ", subSid=" + subSid +
                ", userId=" + userId +
                ", disableVoice=" + disableVoice +
                ", disableText=" + disableText +
                ", inSpeakableList=" + inSpeakableList +
                ", isFreeVoice=" + isFreeVoice +
                ", channelRolerMap=" + channelRolerMap +
                '}';
    }


    /**
     * 切换频道时调用。
     */
    public void reset() {
        // Keeps topSid, userId, channelRolerMap and isFreeVoice, so role checks still reach
        // MemberType in the same top channel after a subchannel switch.
        subSid = 0;
        disableVoice = false;
        disableText = false;
        inSpeakableList = false;
    }

    /**
     * 频道结束时调用
     */
    public void resetAll() {
        // With topSid at 0, any later check for a nonzero top channel misses and falls back: guest
        // true, every other role false.
        topSid = 0;
        userId = 0;
        channelRolerMap.clear();
        isFreeVoice = false;
        // Called last so the subchannel fields are cleared as well.
        reset();
    }

    public boolean isChannelGuest(long topSid, long subSid) {
        // Only the current top channel's roles are held; with topSid 100, a query for 100 asks
        // MemberType while a query for 200 skips it.
        if (topSid == this.topSid) {
            return MemberType.isChannelGuest(topSid, subSid, channelRolerMap, TAG);
        }

        // Logs only when MLog reports debug output enabled.
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelGuest :role is not find ");
        }

        // An unknown channel defaults to guest, the opposite of every other check here, which
        // return false.
        return true;

    }

    public boolean isChannelMember(long topSid, long subSid) {
        if (topSid == this.topSid) {
            return MemberType.isChannelMember(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelMember :role is not find ");
        }

        // An unknown top channel is never treated as membership.
        return false;
    }

    public boolean isChannelMA(long topSid, long subSid) {
        if (topSid == this.topSid) {
            return MemberType.isChannelMA(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelAdmin :role is not find ");
        }

        return false;
    }

    public boolean isChannelAdmin(long topSid, long subSid) {
        if (topSid == this.topSid) {
            return MemberType.isChannelAdmin(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelAdmin :role is not find ");
        }

        return false;
    }

    /**
     * 是否具有警察权限
     *
     * @param topSid
     * @param subSid
     */
    public boolean isChannelPOLICE(long topSid, long subSid) {
        // Same topSid gate as the other checks; a mismatch returns false after the debug log.
        if (topSid == this.topSid) {
            return MemberType.isChannelPOLICE(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelPOLICE :role is not find ");
        }

        return false;
    }

    /*
        频道owner
     */
    public boolean isChannelOW(long topSid, long subSid) {
        if (topSid == this.topSid) {
            return MemberType.isChannelOW(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelOW :role is not find ");
        }

        return false;
    }
    /*
   官频道

    */
    public boolean isChannelVP(long topSid, long subSid) {
        if (topSid == this.topSid) {
            return MemberType.isChannelVP(topSid, subSid, channelRolerMap, TAG);
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "isChannelvp :role is not find ");
        }
        return false;
    }
}
