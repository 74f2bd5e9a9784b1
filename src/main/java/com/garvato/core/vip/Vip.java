/*
 * Holds one user's VIP state as public mutable fields, where only a level above zero means
 * membership. The nested TIME constants are int status codes for membership time, each with a
 * distinct value.
 */
package com.garvato.core.vip;

import java.util.HashMap;
import java.util.Map;

/**
 * VIP信息
 */

public class Vip {

    public static class TIME {
        /**
         * 普通会员 距离直播账号到期时间小于7天
         */
        public static final int DEADLINE = 1;
        /**
         * 已开通会员，包年、包月已过期时间大于0天
         */
        public static final int DUE = 2;
        /**
         * 普通会员 距离直播账号到期时间大于7天
         */
        public static final int NONE = 3;
    }
    public long userId = 0;
    public int vipLevel = 0;
    /**
     * vip表情id
     */
    public int vipResId = 0;
    public int bubbleId = 0;
    /**
     * 是否显示直播vip icon
     */
    public boolean showIcon = true;
    public String vipScore;
    @Deprecated
    public String leftBubbleUrl;
    @Deprecated
    public String rightBubbleUrl;
    /**
     * Starts as an empty map so callers can add entries without a null check; toString leaves it
     * out.
     */
    public Map<String, String> extendInfo = new HashMap<>();

    /**
     * Sets only userId; every other field keeps its default, so the result is not VIP until
     * vipLevel is set.
     */
    public Vip(long uid) {
        super();
        this.userId = uid;
    }

    public Vip() {}

    /**
     * A default level of 0 or any negative level gives false; for example, vipLevel 3 gives true.
     */
    public boolean isVip() {
        return vipLevel > 0;
    }

    @Override
    public String toString() {
        return "Vip{" +
                "userId=" + userId +
                ", vipLevel=" + vipLevel +
                ", vipResId=" + vipResId +
                ", bubbleId=" + bubbleId +
                ", showIcon=" + showIcon +
                ", vipScore='" + vipScore + '\'' +
                ", leftBubbleUrl='" + leftBubbleUrl + '\'' +
                ", rightBubbleUrl='" + rightBubbleUrl + '\'' +
                '}';
    }
}
