/*
 * Singleton filter that decides whether a chat message passes. It rejects text that looks like a
 * link, an email address, certain digit runs or a listed marker, and it bounds the length. valid
 * runs its checks in a fixed order, and the early returns decide precedence: ticket messages and
 * the logged-in user's own messages pass before any content check. Static state is shared
 * process-wide: addStrFilter extends the marker list, and per-uid maps keep repeat counts and a
 * reference message.
 */
package com.garvato.core.channel;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.richtext.ChannelImageEmoticonFilter;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.YGroupTicketFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgValidator {
    private static final String TAG = "MsgValidator";
    private static final int LEAST_MATCH_LENGTH = 20;
    private static final double LEAST_MATCH_POINT = 0.90;
    /**
     * Keyed by uid. Entries are created on demand and never removed here.
     */
    private static Map<Long, AtomicInteger> repeateCountMap = new HashMap<Long, AtomicInteger>();
    private static Map<Long, String> repeateMsgMap = new HashMap<Long, String>();
    private static MsgValidator msgFilter = new MsgValidator();
    private static final int MAX_REPEATE_COUNT = 10;
    /**
     * Any message containing one of these markers fails valid. addStrFilter adds more.
     */
    private static List<String> ChannrlChatStrFilterList = new ArrayList<String>() {
        {
            add("<?xml");
            add("yy://");
        }
    };

    // 频道公屏和个人背屏的 最大消息长度
    public static final int CHANNEL_CHAT_MAX_LEN = 100;
    public static final int PRIVATE_CHAT_MAX_LEN = 500;

    private MsgValidator() {

    }

    public static MsgValidator getInstance() {
        return msgFilter;
    }

    /**
     * Returns true once more than MAX_REPEATE_COUNT similar hits are recorded for the uid.
     * Messages under 20 characters are never compared. The first long message becomes the
     * reference and is not replaced. A similarity of 0.90 or more only increments the count, and
     * that call still returns false.
     */
    private boolean isReqeateMsg(Long uid, String msg) {
        AtomicInteger count = repeateCountMap.get(uid);
        if (count != null && count.intValue() > MAX_REPEATE_COUNT) {
            return true;
        }

        if (msg.length() < LEAST_MATCH_LENGTH) {
            return false;
        }

        String lastMsg = repeateMsgMap.get(uid);
        if (lastMsg == null) {
            repeateMsgMap.put(uid, msg);
            return false;
        } else {
            if (getSimilar(msg, lastMsg) >= LEAST_MATCH_POINT) {
                if (count == null) {
                    count = new AtomicInteger(0);
                    repeateCountMap.put(uid, count);
                }
                count.incrementAndGet();
            }
        }
        return false;
    }

    /**
     * A length of zero or less falls back to 100. For example, a 120-character message fails with
     * length 0 but passes with PRIVATE_CHAT_MAX_LEN. Ticket messages return early, so they pass at
     * any length.
     */
    public boolean valid(Long uid, String msg, int length) {
        if (FP.empty(msg) || FP.empty(msg.trim())) {
            return false;
        }
        if (ChannelTicketFilter.isChannelTicketMessage(msg) || YGroupTicketFilter.isYGroupTicketMessage(msg)) {
            return true;
        }
        if( LoginUtil.isLogined() && LoginUtil.getUid() == uid ){
            return true;
        }
        if (ChannelImageEmoticonFilter.isEmojiMessage(msg)) {
            return false;
        }
        if (matchUrl(msg)) {
            return false;
        } else if (matchEmail(msg)) {
            return false;
        } else if (matchMobile(msg)) {
            return false;
        }
        for (String strFilter : ChannrlChatStrFilterList) {
            if (containChannelChatFilter(msg, strFilter)) {
                return false;
            }
        }
        if (length <= 0) {
            length = MsgValidator.CHANNEL_CHAT_MAX_LEN; // 频道公屏的 最大消息长度
        }
        if (msg.length() > length) {
            return false;
        }

        return true;
    }

    public static Pattern email = Pattern.compile("\\w+(\\.\\w+)*@\\w+(\\.\\w+)+");

    public static boolean matchEmail(String msg) {
        Matcher m = email.matcher(msg);
        return m.find();
    }

    /**
     * Matches 13 plus any digit, 15 plus any digit except 4, or 180 or 185 to 189, each followed
     * by eight digits. find also matches inside longer digit runs.
     */
    public static Pattern mobile = Pattern.compile("((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}");

    public static boolean matchMobile(String msg) {
        Matcher m = mobile.matcher(msg);
        return m.find();
    }

    /**
     * Matches an optional scheme, characters that are neither whitespace nor CJK ideographs, a dot
     * and a listed suffix. A file name like pic.png matches as well.
     */
    public static Pattern url = Pattern
            .compile("(http://|ftp://|https://|www|rtsp://|igmp://|file://|rtspt://|rtspu://)?[^\u4E00-\u9FBB\\s]*?\\.(com|net|cn|me|tw|fr|htm|html|php|jpg|png|asp|css|bmp|ico|js|xml|swf)[^\u4E00-\u9FBB\\s]*");

    /**
     * Returns true at the first match that contains neither of the two allowed domain strings.
     */
    public static boolean matchUrl(String msg) {
        Matcher m = url.matcher(msg);
        while (m.find()) {
            if (m.group().contains("yy.com") || m.group().contains("duowan.com")) {
                continue;
            }
            return true;
        }

        return false;
    }

    public static String replacePunChar(String content) {
        String regex = "[\\pP\\pZ\\pS\\pM\\pC]";
        return content.replaceAll(regex, "");
    }

    /**
     * The distance uses the stripped strings but is divided by the longer raw length. For example,
     * a distance of 1 over 10 characters gives 0.9, which meets LEAST_MATCH_POINT.
     */
    public static double getSimilar(String content, String lastContent) {
        int ld = StringUtils.getLevenshteinDistance(replacePunChar(content), replacePunChar(lastContent));
        return 1 - (double) ld / Math.max(content.length(), lastContent.length());
    }

    public static boolean containChannelChatFilter(String msg, String strFilter) {
        return msg.contains(strFilter);
    }

    /**
     * Changes the shared static list, so it affects every later valid call.
     */
    public static void addStrFilter(String strFilter) {
        ChannrlChatStrFilterList.add(strFilter);
    }
}
