/*
 * Base model for one chat message in a channel. It holds the sender's identity, the text, level
 * and medal data, and render state such as the built spannable and a weak reference to the view
 * showing it. getFormatNick builds the displayed nickname line from two medal sources:
 * medalEntryList groups in ascending key order, then commonMedals sorted by priority and placed by
 * pos. It rewrites the medals and tail fields on each call. The copy constructor and clone copy
 * references, not contents, so a copy shares builders, maps, lists and the parser with its source
 * until getFormatNick replaces medals and tail.
 */
package com.garvato.core.channel;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.yy.mobile.richtext.RichTextFilter;
import com.yy.mobile.ui.actmedal.core.ActMedalInfo;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.medal.MedalBaseEntry;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

@DontProguardClass
public abstract class ChannelMessage implements Cloneable {
    private static final String TAG = "ChannelMessage";
    /**
     * These placeholder codes use the same bracketed form as the medal tokens that getFormatNick
     * builds from imgKey.
     */
    public static final String tinyVideoIconCode = "[tinyVideoIcon]";
    public static final String nobleCode = "[noblelv]";
    public static final String trueloveCode = "[truelove]";
    public static final String knightCode = "[knight]";
    public static final String lftCode = "[lft]";
    public static final String roleLevelCode = "[role]";
    public static final int nickLengthLimit = 10;

    public static final String nickColor = "#ffda81";
    public static final String giftTxtColor = "#7bf0d6";
    public static final String noticeColor = "#bae05d";
    public static final String chatMessageColor = "#ffffff";
    public static final int GIFT_MESSAGE_IMAGE_SIZE_DP = 20;
    public static final int MEDAL_ICON_SIZE_DP = 18;

    /**
     * The priority field defaults to HIGHT_PRIORITY, which is 3, the largest of these three
     * values.
     */
    public static final int HIGHT_PRIORITY = 3;
    public static final int COMMON_PRIORITY = 2;
    public static final int LOW_PRIORITY = 1;
    public String nickname = "";
    public String text = "";
    public String pureText = "";
    public long uid;
    public long sid = 0;
    public int ignore;
    public int nobleLevel;
    public int vulgarLevel;
    public int roleLevel;
    public int knightLevel;
    public String paoSaoGroupName;
    public int paoSaoGroupLevel;
    public String treeholeName;
    public ActMedalInfo actMedalInfo;
    public String trueloveMedal = "";
    public int trueLoveLevel = 0;
    public String treasureFansLevelV2 = "";
    public String treasureBgUrlV2PC = "";
    public String treasureBgUrlV2MO = "";
    public String treasureAnchorUidV2 = "";
    public String truelovev5duanweiLv = "";
    public String avatarUrl = "";
    public String gifUri = "";
    public ChannelMsgType channelMessageType = ChannelMsgType.COMMON_MESSAGE_TYPE;
    public boolean isReplay = false;
    public SpannableStringBuilder spannable = null;
    /**
     * Both builders are rebuilt by getFormatNick. medals holds the tokens between the head tokens
     * and the nickname, and tail holds the tokens after the nick-end ones.
     */
    public StringBuilder medals = new StringBuilder();
    public StringBuilder tail = new StringBuilder();
    public int priority = HIGHT_PRIORITY;
    /**
     * A weak reference, so a message that is kept around does not stop its TextView from being
     * garbage collected.
     */
    public WeakReference<TextView> spannableTarget;
    public boolean isCBA = false;
    public Map<String, String> tailMap = new HashMap<String, String>();
    public List<ChatMedalInfo> commonMedals;
    public List tagsList;
    public IParser parser;
    public String nickNameColor = "";
    /**
     * getFormatNick visits the outer keys in ascending order. Inner values come in HashMap order,
     * so the order within one group is not fixed.
     */
    public HashMap<Integer, HashMap<Integer, MedalBaseEntry>> medalEntryList = new HashMap<Integer, HashMap<Integer, MedalBaseEntry>>();

    public ChannelMessage() {
    }

    /**
     * A null source leaves every default in place. medals, tail, tailMap, commonMedals,
     * medalEntryList and spannable are shared with msg. ignore, treeholeName, tagsList and
     * nickNameColor are not assigned and keep their initial values.
     */
    public ChannelMessage(ChannelMessage msg) {
        if (msg != null) {
            this.nickname = msg.nickname;
            this.text = msg.text;
            this.pureText = msg.pureText;
            this.uid = msg.uid;
            this.sid = msg.sid;
            this.nobleLevel = msg.nobleLevel;
            this.vulgarLevel = msg.vulgarLevel;
            this.roleLevel = msg.roleLevel;
            this.knightLevel = msg.knightLevel;
            this.actMedalInfo = msg.actMedalInfo;
            this.trueloveMedal = msg.trueloveMedal;
            this.trueLoveLevel = msg.trueLoveLevel;
            this.avatarUrl = msg.avatarUrl;
            this.gifUri = msg.gifUri;
            this.channelMessageType = msg.channelMessageType;
            this.isReplay = msg.isReplay;
            this.spannable = msg.spannable;
            this.medals = msg.medals;
            this.tail = msg.tail;
            this.priority = msg.priority;
            this.spannableTarget = msg.spannableTarget;
            this.isCBA = msg.isCBA;
            this.tailMap = msg.tailMap;
            this.commonMedals = msg.commonMedals;
            this.paoSaoGroupName = msg.paoSaoGroupName;
            this.paoSaoGroupLevel = msg.paoSaoGroupLevel;
            this.treasureFansLevelV2 = msg.treasureFansLevelV2;
            this.treasureBgUrlV2MO = msg.treasureBgUrlV2MO;
            this.treasureBgUrlV2PC = msg.treasureBgUrlV2PC;
            this.treasureAnchorUidV2 = msg.treasureAnchorUidV2;
            this.truelovev5duanweiLv = msg.truelovev5duanweiLv;
            this.medalEntryList = msg.medalEntryList;
            this.parser = msg.parser;
        }
    }

    /**
     * The base implementation returns null rather than an empty list of filter classes.
     */
    public List<Class<? extends RichTextFilter>> getFeatures() {
        return null;
    }

    /**
     * Resetting medals and tail keeps repeated calls from piling up tokens. The new builders also
     * detach this object from any copy that shared the old ones.
     */
    public String getFormatNick() {
        medals = new StringBuilder();
        tail = new StringBuilder();
        if (medalEntryList.size() > 0) {
            // The TreeMap copy orders the groups by key without changing medalEntryList itself.
            SortedMap<Integer, HashMap<Integer, MedalBaseEntry>> sort = new TreeMap<Integer, HashMap<Integer, MedalBaseEntry>>(medalEntryList);
            Set<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> entrySet = sort.entrySet();
            Iterator<Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>>> iterator = entrySet.iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, HashMap<Integer, MedalBaseEntry>> entry = iterator.next();
                if (entry.getValue() != null) {
                    for (MedalBaseEntry bean : entry.getValue().values()) {
                        // Only usable entries contribute. isTail decides whether the note goes
                        // after the nickname or into the middle block before it.
                        if (bean.canUse()) {
                            if (!bean.isTail()) {
                                medals.append(bean.getNote());
                            } else {
                                tail.append(bean.getNote());
                            }
                        }
                    }
                }
            }
        }

        StringBuilder mfHeadMedal = new StringBuilder();
        StringBuilder mfTail = new StringBuilder();
        boolean isOnlyOneTail = false; //是否只有单个的tail生效

        if (commonMedals != null) {
            // The sort runs in place, lowest priority value first, so 0 is placed first. Because
            // the list is shared, this also reorders it for every copy that holds it.
            Collections.sort(commonMedals, new Comparator<ChatMedalInfo>() {
                @Override
                public int compare(ChatMedalInfo lhs, ChatMedalInfo rhs) {
                    return lhs.priority - rhs.priority;
                }
            });

            for (ChatMedalInfo medal : commonMedals) {
                String imgKey = medal.imgKey;
                int pos = medal.pos;
                // A pos outside 1 to 5, including the default 0, adds nothing.
                if (pos == 1) {//head
                    mfHeadMedal.append("[").append(imgKey).append("]");
                } else if (pos ==2) {//middle
                    medals.append("[").append(imgKey).append("]");
                } else if (pos == 3) {//nickEnd
                    mfTail.append("[").append(imgKey).append("]");
                } else if (pos == 4) {//ending
                    // Once a pos 5 medal has been seen, later pos 4 medals are skipped so that it
                    // stays the only tail.
                    if (isOnlyOneTail) {
                        continue;
                    } else {
                        tail.append("[").append(imgKey).append("]");
                    }
                } else if (pos == 5) {
                    isOnlyOneTail = true;//单个的tail生效
                    // This clears everything in tail so far, including tail notes from
                    // medalEntryList and earlier pos 4 medals. A later pos 5 medal replaces this
                    // one in turn.
                    tail = new StringBuilder();
                    tail.append("[").append(imgKey).append("]");
                }
            }
        }

        // Take nickname Nick with commonMedals a (pos 1, priority 2), b (pos 4, priority 0) and c
        // (pos 5, priority 1). Sorting gives b, c, a, so tail becomes [b], then [c], and head
        // becomes [a]. The result is [a]Nick[c]. Nick-end tokens are also dropped here.
        if (isOnlyOneTail) {
            mfTail = new StringBuilder();
        }
        // The result is head tokens, middle medals, nickname, nick-end tokens, then tail.
        return mfHeadMedal.toString() + medals + nickname + mfTail + tail;
    }

    @Override
    public String toString() {
        return "ChannelMessage{" +
                "nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                ", pureText='" + pureText + '\'' +
                ", uid=" + uid +
                ", sid=" + sid +
                ", nobleLevel=" + nobleLevel +
                ", roleLevel=" + roleLevel +
                ", knightLevel=" + knightLevel +
                ", actMedalInfo=" + actMedalInfo +
                ", trueloveMedal='" + trueloveMedal + '\'' +
                ", trueLoveLevel=" + trueLoveLevel +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", gifUri='" + gifUri + '\'' +
                ", channelMessageType=" + channelMessageType +
                ", isReplay=" + isReplay +
                ", spannable=" + spannable +
                ", medals=" + medals +
                ", tail=" + tail +
                ", priority=" + priority +
                ", spannableTarget=" + spannableTarget +
                ", isCBA=" + isCBA +
                ", tailMap=" + tailMap +
                '}';
    }

    /**
     * Makes a shallow copy through clone. It returns null only if clone throws, which Object.clone
     * does not do for a Cloneable class.
     */
    public ChannelMessage getInstanceCopy() {
        try {
            return (ChannelMessage) clone();
        } catch (CloneNotSupportedException e) {
            MLog.error(TAG, e);
        }
        return null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The base hook always returns true.
     */
    public boolean onBeforeParse() {
        return true;
    }

    public static enum ChannelMsgType {
        COMMON_MESSAGE_TYPE,
        CUSTOMS_MESSAGE_TYPE,
        NOTICE_MESSAGE_TYPE,
        NOBLEEMOTION_MESSAGE_TYPE,
        TURNTABLE_MESSAGE_TYPE,
        SHARE_MESSAGE_TYPE,
        SUBSCRIBE_MESSAGE_TYPE,
        TURE_LOVE_TYPE,
        TURNCHAIR_MESSAGE_TYPE,
        TURE_LOVE_UPGRADE_TYPE
    }
}
