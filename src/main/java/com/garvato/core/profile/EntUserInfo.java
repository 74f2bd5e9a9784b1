/*
 * A serializable profile record for one user, with public fields for identity, levels, signing
 * text and live-room location, plus string key names and user type codes. Text fields start as
 * empty strings and ids as zero, so an unfilled record prints without nulls until a caller sets
 * otherwise.
 */
package com.garvato.core.profile;

import java.io.Serializable;

/**
 * 用户个人信息
 *
 */
public class EntUserInfo implements Serializable{
    public long uid;
    public int userType;
    public int level;
    public int anthorLv;
    public int currentLv;
    public int nextLv;
    public int anthorCurrentLv;
    public int anthorNextLv;
    public String artName = "";
    public String nickName = "";
    public String signCh = "";
    public String signChLong = "";
    public String videoUrl = "";
    public String artIntroduce = "";
    public int gender = 0; // 性别
    public int careNum; // 已关注的数量
    public int isLiving; // 正在直播
    public long topId = 0; // 直播 topId
    public long subId = 0; // 直播 subId
    /**
     * Two room id forms are kept side by side; both stay 0 when unset.
     */
    public long roomId = 0; // 短room id
    public long roomIdLong = 0; // 长房间id
    public String lastLiveTime = "";

    public String signOwYY = ""; // 签约主播

    /**
     * Each constant is a plain key text, such as "uid" for the user id and "acrLevel" for the
     * anchor level. This class defines these keys but reads none of them itself.
     */
    public static final String USER_ID = "uid";
    public static final String USERINFO_ANCHOR_NAME = "anchorName";
    public static final String USERINFO_TYPE = "type";
    public static final String USERINFO_ANCHOR_LEVEL = "acrLevel";
    public static final String USERINFO_ENT_LEVEL = "entLevel";
    public static final String USERINFO_ENT_CUR_VALUE = "entCurrent";
    public static final String USERINFO_ENT_NEXT_VALUE = "entNext";
    public static final String USERINFO_BRIEF = "brief";
    public static final String USERINFO_SIGNED_CH = "signch";
    public static final String USERINFO_SIGNED_LONGCH = "long_signch";
    public static final String USERINFO_ANCHOR_CUR_VALUE = "acrCurrent";
    public static final String USERINFO_ANCHOR_NEXT_VALUE = "acrNext";
    public static final String USERINFO_MY_FLLOW_NUM = "follows";
    public static final String VIDEO = "video";

    public static final String USERINFO_ANCHOR_ISLIVING = "isliving";
    public static final String USERINFO_LIVING_TOPCHID = "topCid";
    public static final String USERINFO_LIVING_SUBCHID = "subCid";
    public static final String USERINFO_ROOMID = "roomid";
    public static final String USERINFO_LIVINGROOM_LONGID = "long_roomid";
    public static final String USERINFO_LAST_LIVE_TIME = "lastLiveTime";

    public static final String USERINFO_SIGN_OW_YY = "signOwYY";

    /**
     * Integer codes 0 and 1 that fit the int userType field. Nothing here enforces that userType
     * holds only these values.
     */
    public static class UserType {
        public static final int USER = 0;
        public static final int ANTHOR = 1;
    }

    /**
     * Lists fields up to roomIdLong. lastLiveTime and signOwYY are not printed, so logs built from
     * this text will not show them.
     */
    @Override
    public String toString() {
        return "EntUserInfo{" +
                "uid=" + uid +
                ", userType=" + userType +
                ", level=" + level +
                ", anthorLv=" + anthorLv +
                ", currentLv=" + currentLv +
                ", nextLv=" + nextLv +
                ", anthorCurrentLv=" + anthorCurrentLv +
                ", anthorNextLv=" + anthorNextLv +
                ", artName='" + artName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", signCh='" + signCh + '\'' +
                ", signChLong='" + signChLong + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", artIntroduce='" + artIntroduce + '\'' +
                ", gender=" + gender +
                ", careNum=" + careNum +
                ", isLiving=" + isLiving +
                ", topId=" + topId +
                ", subId=" + subId +
                ", roomId=" + roomId +
                ", roomIdLong=" + roomIdLong +
                '}';
    }
}
