/*
 * Holds the current user's true-love state and the data shapes decoded from true-love and
 * treasure-group replies. MyTrueLoveInfo keeps static maps shared across the process; anchorList
 * maps an anchor uid to a TrueLoveUserData filled by unmarshall, and its lookups return false
 * until entries are stored, which nothing in this file does. isTrueLoveUserLv also requires the
 * current channel's top or sub sid to match the stored roomid or cid. A per-user JSON preference
 * records, per resource id, the day a like prompt was marked shown. Outer static helpers compare
 * the top mic user with the logged-in uid and the cached profile.
 */
package com.garvato.core.truelove;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.channel.micinfo.IChannelMicCore;
import com.garvato.core.profile.EntUserInfo;
import com.garvato.core.profile.IProfileCore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 真爱用户信息
 *
 */
public class TrueLoveInfo {
    //真爱榜席信息缓存 key是主播id
    public static Map<Long, Boolean> richTopTrueLoveList = new HashMap<>();
    /**
     * Static and keyed by anchor id like richTopTrueLoveList, so its contents are shared by every
     * caller in the process.
     */
    public static Map<Long, Boolean> audienceTrueLoveList = new HashMap<>();

    /**
     * Decode-side record for one anchor: unmarshall fills it from the wire, and the field
     * initializers mean a record that is never decoded reads as zero uint32 values and an empty
     * desc map.
     */
    public static class TrueLoveUserData implements Marshallable {
        public static final String EXPIRE_DATE = "expire_date";

        public Uint32 level = new Uint32(0);//日增长数，使每天的亲密度
        public Uint32 leftday = new Uint32(0);//剩余有效天数
        public Uint32 xufeiClick = new Uint32(0);//是否需要点击续费提示

        /**
         * roomid and cid are what isTrueLoveUserLv compares against the channel's top sid and sub
         * sid.
         */
        public Uint32 roomid = new Uint32(0);
        public Uint32 cid = new Uint32(0);
        public Map<String, String> desc = new HashMap<String, String>();

        public TrueLoveUserData() {

        }

        @Override
        public void marshall(Pack out) {

        }

        @Override
        public void unmarshall(Unpack in) {
            // Reads must stay in this order, five uint32 values then the string map, because
            // Unpack is positional; swapping two lines would put each value into the wrong field.
            level = in.popUint32();//日增长数，使每天的亲密度
            leftday = in.popUint32();//剩余有效天数
            xufeiClick = in.popUint32();//是否需要点击续费提示

            roomid = in.popUint32();
            cid = in.popUint32();

            // Fills the desc instance created at construction rather than assigning a new map.
            UnmarshalContainer.unmarshalMapStringString(in, desc);
        }
    }

    //此对象保存当前用户对应主播的真爱信息
    public static class MyTrueLoveInfo {
        /**
         * Keyed by Uint32 anchor uid; callers such as isTrueLoveUserAutoFlower look up with a
         * freshly built Uint32, so hits depend on Uint32's equals and hashCode.
         */
        public static Map<Uint32, TrueLoveUserData> anchorList = new HashMap<Uint32, TrueLoveUserData>();
        public static Map<Long, Long> growthMap = new HashMap<>();
        public static String packageId = "";
        public static ArrayMap<String, TreasureGroupData> treasureGroupDataArrayMap = new ArrayMap<>(); //关联的小组信息
        public static ArrayMap<String, TreasureGroupData> treasureMedalDataArrayMap = new ArrayMap<>(); //徽章信息
        /**
         * Prefix for the CommonPref key; the logged-in uid is appended, so uid 123 uses
         * TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_123 and each account keeps its own record.
         */
        public static final String TRUE_LOVE_CURRENT_DATE = "TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_";

        /**
         * True only when anchorList holds a non-null entry for the key; the null and size checks
         * let an absent or empty map return false without a lookup.
         */
        public static boolean isTrueLoveUser(Uint32 anchorUid) {
            if (anchorList != null && anchorList.size() > 0) {
                if (anchorList.get(anchorUid) != null) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Looks up the stored date for resid in the JSON map and returns true only when it equals
         * today's date as yyyy-MM-dd; a missing preference, a missing resid or a date from any
         * earlier day gives false.
         */
        public static boolean isTodayShowZan(long resid) {
            String prefKey = TRUE_LOVE_CURRENT_DATE + LoginUtil.getUid() ;
            String datesJson = CommonPref.instance().getString( prefKey);
            // The raw JSON is logged only when MLog's debug level check passes.
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug("TrueLoveInfo", "isTodayShowZan " + datesJson, new Object[0]);
            }
            if (datesJson != null) {
                Map<String, String> map = JsonParser.parseJsonMap(datesJson,String.class,String.class);
                // With the yyyy-MM-dd pattern the check is plain string equality at day
                // granularity, using the current time from new Date().
                SimpleDateFormat simpleDateFormat = CommonUtils.getSimpleDateFormat("yyyy-MM-dd");
                String currentDate = simpleDateFormat.format(new Date());
                // JSON object keys are strings, so the numeric resid is turned into its decimal
                // text, for example 42 becomes "42", matching how setTodayShowZan writes it.
                String showDate = map.get(String.valueOf(resid));
                if (showDate != null) {
                    return showDate.equals(currentDate);
                }
            }
            return false;
        }

        /**
         * Read-modify-write of the same JSON record that isTodayShowZan reads: other resids'
         * entries are kept, this resid's date is replaced with today's, and the whole map is
         * written back. Entries are only added or replaced here, never removed.
         */
        public static void setTodayShowZan(long resid) {
            String prefKey = TRUE_LOVE_CURRENT_DATE + LoginUtil.getUid() ;
            String datesJson = CommonPref.instance().getString( prefKey);
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug("TrueLoveInfo", "setTodayShowZan " + datesJson, new Object[0]);
            }
            Map<String, String> map = null;
            if (datesJson != null) {
                map = JsonParser.parseJsonMap(datesJson, String.class, String.class);
            } else {
                // No stored record yet, so start from an empty map; the first call for resid 42
                // writes {"42": today's date}.
                map = new HashMap<>();
            }
            SimpleDateFormat simpleDateFormat = CommonUtils.getSimpleDateFormat("yyyy-MM-dd");
            String currentDate = simpleDateFormat.format(new Date());
            // put replaces any earlier date for the same resid, so two calls on one day leave a
            // single entry.
            map.put(String.valueOf(resid),currentDate);
            String value = JsonParser.toJson(map);
            CommonPref.instance().put(prefKey, value);
        }

        /**
         * Uses the current channel's topSid and subSid; returns false when there is no channel
         * link core or no current channel.
         */
        public static boolean isTrueLoveUserLv(Uint32 anchorUid) {
            if (ICoreManagerBase.getChannelLinkCore() != null) {
                if(ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo() != null) {
                    return isTrueLoveUserLv(anchorUid, ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid, ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().subSid);
                }
            }
            return false;
        }

        /**
         * True when the anchor has an entry and either the top sid equals its roomid or the sub
         * sid equals its cid; one match is enough. With roomid 100 and cid 200, sid 100 with ssid
         * 999 gives true, while sid 101 with ssid 999 gives false.
         */
        public static boolean isTrueLoveUserLv(Uint32 anchorUid, long sid,long ssid) {
            if (anchorList != null && anchorList.size() > 0) {
                if (anchorList.get(anchorUid) != null) {
                    if (MLog.isLogLevelAboveDebug()) {
                        MLog.debug("hsj", "isTrueLoveUserLv anchorUid=" + anchorUid +
                                " sid=" + sid + " roomid=" + anchorList.get(anchorUid).roomid.longValue() +
                                " ssid=" + ssid + " cid=" + anchorList.get(anchorUid).cid.longValue());
                    }
                    if (sid == anchorList.get(anchorUid).roomid.longValue() ||
                            ssid == anchorList.get(anchorUid).cid.longValue()) {

                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Returns the stored record, or null when isTrueLoveUser finds no entry for the anchor.
         */
        public static TrueLoveUserData getTrueLoveUserData(Uint32 anchorId) {
            if (isTrueLoveUser(anchorId)) {
                return anchorList.get(anchorId);
            }
            return null;
        }

        /**
         * 当前页面，是不是普通真爱用户
         * @return
         */
        public static boolean isTrueLoveUserAutoFlower() {
            // The anchor is the current top mic user; since isTrueLoveUserLv also requires an
            // entry in anchorList, the result equals isTrueLoveUserLv for that uid.
            TrueLoveUserData trueLoveUserData = getTrueLoveUserData(new Uint32(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()));
            if(trueLoveUserData != null && MyTrueLoveInfo.isTrueLoveUserLv(new Uint32(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()))){
                return true;
            }
            return false;
        }
    }

    /**
     * Member row of a treasure group built from a string map: each key present overwrites its
     * field, and absent keys leave strings null and uid 0.
     */
    public static class TreasureGroupUserInfo {
        public String key;
        public String rank;
        public long uid;
        public String nick;
        public String score;  //TA的积分
        public String icon;

        public TreasureGroupUserInfo() {
        }

        public TreasureGroupUserInfo(Map<String, String> json) {
            // When FP.empty reports the map empty, the object keeps every default.
            if (!FP.empty(json)) {
                if (null != json.get("key")) {
                    key = json.get("key");
                }
                if (null != json.get("rank")) {
                    rank = json.get("rank");
                }
                if (null != json.get("uid")) {
                    // Only uid is converted to a number, through StringUtils.safeParseLong; rank
                    // and score stay as the strings the map held.
                    uid = StringUtils.safeParseLong(json.get("uid"));
                }
                if (null != json.get("nick")) {
                    nick = json.get("nick");
                }
                if (null != json.get("score")) {
                    score = json.get("score");
                }
                if (null != json.get("icon")) {
                    icon = json.get("icon");
                }

            }
        }

        @Override
        public String toString() {
            return "TreasureGroupRankInfo{" +
                    "key='" + key + '\'' +
                    ", rank='" + rank + '\'' +
                    ", uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", score='" + score + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }

    /**
     * Ranking row for a treasure group, filled from a string map the same way: numb, vitality and
     * anchorid go through safeParseLong and level through safeParseInt, while every other field
     * keeps the map's string.
     */
    public static class TreasureGroupRankInfo {
        public String key;
        public String rank;
        public String groupname;
        public String medalid;
        public String medalname;
        public long numb; //小组积分
        public long vitality;//小组活跃度
        public int level;
        public long anchorid;
        public String anchorNick;
        public String cardpic;

        public TreasureGroupRankInfo(){}

        public TreasureGroupRankInfo(Map<String, String> json) {
            if (!FP.empty(json)) {
                if (null != json.get("key")) {
                    key = json.get("key");
                }
                if (null != json.get("rank")) {
                    rank = json.get("rank");
                }
                if (null != json.get("groupname")) {
                    groupname = json.get("groupname");
                }
                if (null != json.get("medalid")) {
                    medalid = json.get("medalid");
                }
                if (null != json.get("medalname")) {
                    medalname = json.get("medalname");
                }
                if (null != json.get("numb")) {
                    numb = StringUtils.safeParseLong(json.get("numb"));
                }
                if (null != json.get("vitality")) {
                    vitality = StringUtils.safeParseLong(json.get("vitality"));
                }
                if (null != json.get("level")) {
                    level = StringUtils.safeParseInt(json.get("level"));
                }
                if (null != json.get("cardpic")) {
                    cardpic = json.get("cardpic");
                }
                if (null != json.get("anchorid")) {
                    anchorid = StringUtils.safeParseLong(json.get("anchorid"));
                }
                if (null != json.get("anchorNick")) {
                    anchorNick = json.get("anchorNick");
                }
            }
        }

        @Override
        public String toString() {
            return "TreasureGroupRankInfo{" +
                    "key='" + key + '\'' +
                    ", rank='" + rank + '\'' +
                    ", groupname='" + groupname + '\'' +
                    ", medalid='" + medalid + '\'' +
                    ", medalname='" + medalname + '\'' +
                    ", numb=" + numb +
                    ", vitality='" + vitality + '\'' +
                    ", level='" + level + '\'' +
                    ", anchorid=" + anchorid +
                    ", anchorNick=" + anchorNick +
                    ", cardpic='" + cardpic + '\'' +
                    '}';
        }
    }

    // 寻宝小组数据
    public static class TreasureGroupData implements Parcelable {
        /**
         * result and uid are not read by the map constructor; they stay 0 unless set directly or
         * restored from a Parcel.
         */
        public long result;
        public long uid;
        public String groupNick = ""; //小组名
        public int groupLevel; //小组等级
        public String groupMedalName = "";//徽章名
        public long vitality;  //当前小组活跃度
        public long nextLevel;   //下一等级
        public long maxLevel;
        public long numb;  //小组的积分
        public long aid;
        public String notice;//小组公告
        public String groupPic; //小组图片
        public long score; //TA的积分

        public long groupRank; //小组排名
        public String joinTime;
        public long scoreRank;//个人的积分排名
        public String endTime;
        public long usrRank;  //TA的小组积分排名
        public String fstLogin;
        public String fstGift;
        public String bgLevel = "";
        public String actualMedal = "";        //用户当前需要显示的勋章
        public String actualFansLevel = "";    //用户当前需要显示的粉丝等级
        public boolean isCBA = false;              //anchor_type为1时是CBA主播
        public String v5fansLv = "";        //头衔等级
        public String v5fallscore = "";     //头衔积分
        public String v5FansMURLM = "";     //当前等级母角标
        public String v5FansMURLP = "";     //当前等级子角标
        public String v5duanweiLv = "";     //段位等级
        public String showDuanweiLevel = "";
        public String pcDwAnMedalUrl = "";       //PC段位主播勋章url
        public String pcDwAnBkPicUrl = "";     //PC段位主播背景图url
        public String nick = "";
        public String dressAnchorid;
        /**
         * Copies each present key into its field; absent keys leave the declared defaults, which
         * are "" for the fields initialized above and null, 0 or false for the rest. Keys must
         * match exactly, so the lowercase fstlogin, fstgift and bglevel map keys feed the
         * camel-case fields.
         */
        public TreasureGroupData(Map<String, String> json) {
            if (!FP.empty(json)) {
                if (null != json.get("groupNick")) {
                    groupNick = json.get("groupNick");
                }
                if (null != json.get("groupLevel")) {
                    groupLevel = StringUtils.safeParseInt(json.get("groupLevel"));
                }
                if (null != json.get("groupMedalName")) {
                    groupMedalName = json.get("groupMedalName");
                }
                if (null != json.get("vitality")) {
                    vitality = StringUtils.safeParseLong(json.get("vitality"));
                }
                if (null != json.get("nextLevel")) {
                    nextLevel = StringUtils.safeParseLong(json.get("nextLevel"));
                }
                if (null != json.get("maxLevel")) {
                    maxLevel = StringUtils.safeParseLong(json.get("maxLevel"));
                }
                if (null != json.get("notice")) {
                    notice = json.get("notice");
                }
                if (null != json.get("groupPic")) {
                    groupPic = json.get("groupPic");
                }

                if (null != json.get("groupRank")) {
                    groupRank = StringUtils.safeParseLong(json.get("groupRank"));
                }
                // joinTime and endTime are kept as the raw strings from the map, with no date
                // parsing.
                if (null != json.get("joinTime")) {
                    joinTime = json.get("joinTime");
                }
                if (null != json.get("scoreRank")) {
                    scoreRank = StringUtils.safeParseLong(json.get("scoreRank"));
                }
                if (null != json.get("endTime")) {
                    endTime = json.get("endTime");
                }
                if (null != json.get("aid")) {
                    aid = StringUtils.safeParseLong(json.get("aid"));
                }
                if (null != json.get("numb")) {
                    numb = StringUtils.safeParseLong(json.get("numb"));
                }
                if (null != json.get("score")) {
                    score = StringUtils.safeParseLong(json.get("score"));
                }
                if (null != json.get("usrRank")) {
                    usrRank = StringUtils.safeParseLong(json.get("usrRank"));
                }
                if (null != json.get("fstlogin")) {
                    fstLogin = json.get("fstlogin");
                }
                if (null != json.get("fstgift")) {
                    fstGift = json.get("fstgift");
                }
                if (null != json.get("bglevel")) {
                    bgLevel = json.get("bglevel");
                }
                if (null != json.get("actualMedal")) {
                    actualMedal = json.get("actualMedal");
                }
                if (null != json.get("actualFansLevel")) {
                    actualFansLevel = json.get("actualFansLevel");
                }
                if (null != json.get("anchor_type")) {
                    // Only a value parsing to 1 sets isCBA: "1" gives true, "2" gives false, and
                    // an absent key leaves it false.
                    isCBA = 1 == StringUtils.safeParseInt(json.get("anchor_type"));
                }
                if (null != json.get("v5fansLv")) {
                    v5fansLv = json.get("v5fansLv");
                }
                if (null != json.get("v5FansMURLM")) {
                    v5FansMURLM = json.get("v5FansMURLM");
                }
                if (null != json.get("v5FansMURLP")) {
                    v5FansMURLP = json.get("v5FansMURLP");
                }
                if (null != json.get("v5duanweiLv")) {
                    v5duanweiLv = json.get("v5duanweiLv");
                }
                if (null != json.get("showDuanweiLevel")) {
                    showDuanweiLevel = json.get("showDuanweiLevel");
                }
                if (null != json.get("pcDwAnMedalUrl")) {
                    pcDwAnMedalUrl = json.get("pcDwAnMedalUrl");
                }
                if (null != json.get("pcDwAnBkPicUrl")) {
                    pcDwAnBkPicUrl = json.get("pcDwAnBkPicUrl");
                }
                if (null != json.get("nick")) {
                    nick = json.get("nick");
                }
                if (null != json.get("dressAnchorid")) {
                    dressAnchorid = json.get("dressAnchorid");
                }
            }
        }




        @Override
        public String toString() {
            return "TreasureGroupData{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", groupNick='" + groupNick + '\'' +
                    ", groupLevel=" + groupLevel +
                    ", groupMedalName='" + groupMedalName + '\'' +
                    ", vitality=" + vitality +
                    ", nextLevel=" + nextLevel +
                    ", maxLevel=" + maxLevel +
                    ", numb=" + numb +
                    ", aid=" + aid +
                    ", notice='" + notice + '\'' +
                    ", groupPic='" + groupPic + '\'' +
                    ", score=" + score +
                    ", groupRank=" + groupRank +
                    ", joinTime='" + joinTime + '\'' +
                    ", scoreRank=" + scoreRank +
                    ", endTime='" + endTime + '\'' +
                    ", usrRank=" + usrRank +
                    ", fstLogin='" + fstLogin + '\'' +
                    ", fstGift='" + fstGift + '\'' +
                    ", bgLevel='" + bgLevel + '\'' +
                    ", actualMedal='" + actualMedal + '\'' +
                    ", actualFansLevel='" + actualFansLevel + '\'' +
                    ", type='" + isCBA + '\'' +
                    ", v5fansLv='" + v5fansLv + '\'' +
                    ", v5FansMURLM='" + v5FansMURLM + '\'' +
                    ", v5FansMURLP='" + v5FansMURLP + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", showDuanweiLevel='" + showDuanweiLevel + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", nick='" + nick + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written into the Parcel.
            return 0;
        }

        /**
         * Writes 18 fields, result through usrRank, in a fixed order that the Parcel constructor
         * reads back; fields declared after usrRank are not written, so a copy rebuilt from a
         * Parcel has them at their declared defaults.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.result);
            dest.writeLong(this.uid);
            dest.writeString(this.groupNick);
            dest.writeInt(this.groupLevel);
            dest.writeString(this.groupMedalName);
            dest.writeLong(this.vitality);
            dest.writeLong(this.nextLevel);
            dest.writeLong(this.maxLevel);
            dest.writeLong(this.numb);
            dest.writeLong(this.aid);
            dest.writeString(this.notice);
            dest.writeString(this.groupPic);
            dest.writeLong(this.score);
            dest.writeLong(this.groupRank);
            dest.writeString(this.joinTime);
            dest.writeLong(this.scoreRank);
            dest.writeString(this.endTime);
            dest.writeLong(this.usrRank);
        }

        /**
         * Reads in exactly writeToParcel's order, since a Parcel is positional; field initializers
         * run before this body, so the fields from fstLogin onward come out as "", null or false.
         */
        protected TreasureGroupData(Parcel in) {
            this.result = in.readLong();
            this.uid = in.readLong();
            this.groupNick = in.readString();
            this.groupLevel = in.readInt();
            this.groupMedalName = in.readString();
            this.vitality = in.readLong();
            this.nextLevel = in.readLong();
            this.maxLevel = in.readLong();
            this.numb = in.readLong();
            this.aid = in.readLong();
            this.notice = in.readString();
            this.groupPic = in.readString();
            this.score = in.readLong();
            this.groupRank = in.readLong();
            this.joinTime = in.readString();
            this.scoreRank = in.readLong();
            this.endTime = in.readString();
            this.usrRank = in.readLong();
        }

        /**
         * Android uses this CREATOR to rebuild objects through the protected Parcel constructor
         * and to allocate typed arrays.
         */
        public static final Parcelable.Creator<TreasureGroupData> CREATOR = new Parcelable.Creator<TreasureGroupData>() {
            @Override
            public TreasureGroupData createFromParcel(Parcel source) {
                return new TreasureGroupData(source);
            }

            @Override
            public TreasureGroupData[] newArray(int size) {
                return new TreasureGroupData[size];
            }
        };
    }


    /**
     * Reports the anchor flag of the top mic info held by IChannelMicCore.
     */
    public static boolean isTopMicAndAnchor() {
        //频道的当前麦位是否为主播
        return ICoreManagerBase.getCore(IChannelMicCore.class).getTopMicInfo().isAnchor();
    }

    //是否是我在1麦位上
    public static boolean isMyselfAnchor(){
        // Compares the current top mic uid with the logged-in uid only; unlike
        // isMyselfTopMicAndAnchor it does not check the anchor flag.
        if(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId() == LoginUtil.getUid()){
            return true;
        }
        return false;
    }

    //是否需要在频道房间展示真爱
    public static boolean isShowTrueLoveAtChannel(){
        // Takes the cached profile of the top mic user and returns true only when that profile
        // exists, a current channel exists and the profile's roomIdLong equals the channel's
        // topSid.
        EntUserInfo entUserInfo = CoreFactory.getCore(IProfileCore.class)
                .getCachedProfileInfo(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId());
        if (entUserInfo != null && ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo() != null && entUserInfo.roomIdLong == ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid) {
            return true;
        }
        return false;
    }

    /**
     * isTopMicAndAnchor runs first; because && short-circuits, the uid comparison only happens
     * when the top mic is an anchor.
     */
    public static boolean isMyselfTopMicAndAnchor() {
        //当前麦位为主播且是我
        if(isTopMicAndAnchor() && ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId() == LoginUtil.getUid()) {
            return true;
        }
        return false;
    }
}
