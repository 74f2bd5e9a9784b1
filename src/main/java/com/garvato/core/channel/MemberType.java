package com.garvato.core.channel;

import com.yy.mobile.util.log.MLog;

import java.util.Map;

/**
 * 频道角色判断。
 * <p>
 * roleMap maps a channel id to the user's role value there (see ChannelUserInfo and
 * ChannelLoginUserPowerInfo). A role stored under the top channel id holds in every sub channel of
 * it; a role stored under a sub channel id holds in that sub channel only. The user's role in
 * (sid, ssid) is the higher of the two; a missing entry counts as GUEST.
 * <p>
 * Role scale, the values roleMap holds. A higher value has more power and every rung holds the
 * powers of the rungs below it, so each isChannelX except isChannelGuest means "X or above":
 * <pre>
 *   0 GUEST   游客 (no entry in the map means the same)
 *   1 MEMBER  普通成员
 *   2 ADMIN   房间管理 (子频道管理员)
 *   3 MA      全频道管理员
 *   4 VP      副频道所有者
 *   5 OW      频道所有者
 *   6 POLICE  官方巡查
 * </pre>
 * 0 to 2 agree with SessOnText.EXT_ROLE_TYPE (0游客 1普通成员 2房间管理); above 2 the two scales
 * differ, so an EXT_ROLE_TYPE value is not a role value of this class.
 * <p>
 * tag is the caller's log tag and is used for logging only.
 */
public class MemberType {

    public static final int GUEST = 0;
    public static final int MEMBER = 1;
    public static final int ADMIN = 2;
    public static final int MA = 3;
    public static final int VP = 4;
    public static final int OW = 5;
    public static final int POLICE = 6;

    /**
     * Not instantiable; only the static checks are used.
     */
    private MemberType() {
    }

    /**
     * True when the user has no role above guest in (sid, ssid).
     */
    public static boolean isChannelGuest(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        // This is the only check that is not "X or above". Any role below MEMBER counts as guest.
        return getRole(sid, ssid, roleMap, tag) < MEMBER;
    }

    public static boolean isChannelMember(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        return getRole(sid, ssid, roleMap, tag) >= MEMBER;
    }

    public static boolean isChannelAdmin(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        return getRole(sid, ssid, roleMap, tag) >= ADMIN;
    }

    public static boolean isChannelMA(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        return getRole(sid, ssid, roleMap, tag) >= MA;
    }

    public static boolean isChannelVP(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        return getRole(sid, ssid, roleMap, tag) >= VP;
    }

    public static boolean isChannelOW(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        return getRole(sid, ssid, roleMap, tag) >= OW;
    }

    public static boolean isChannelPOLICE(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        // POLICE is the top rung, but a stored value above 6 passes this check too, because
        // nothing caps it.
        return getRole(sid, ssid, roleMap, tag) >= POLICE;
    }

    /**
     * The higher of the roles stored under ssid and under sid; GUEST when neither is stored or the
     * map is null.
     */
    private static int getRole(long sid, long ssid, Map<Long, Integer> roleMap, String tag) {
        // A null or empty map returns GUEST without any lookup.
        if (roleMap == null || roleMap.isEmpty()) {
            // The guard skips building the log string when debug logging is off.
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(tag, "getRole: no role, sid=" + sid + " ssid=" + ssid);
            }
            return GUEST;
        }
        // Example: roleMap {100: 3, 200: 2}, sid 100, ssid 200 gives max(3, 2) = 3, so MA. For
        // ssid 201 the result is still 3, inherited from the top channel.
        int role = Math.max(roleOf(roleMap, sid), roleOf(roleMap, ssid));
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(tag, "getRole: sid=" + sid + " ssid=" + ssid + " role=" + role);
        }
        return role;
    }

    private static int roleOf(Map<Long, Integer> roleMap, long channelId) {
        Integer role = roleMap.get(channelId);
        // The null check comes before the unboxing compare. Negative values clamp to GUEST, so
        // getRole never returns below 0.
        if (role == null || role < GUEST) {
            return GUEST;
        }
        return role;
    }
}
