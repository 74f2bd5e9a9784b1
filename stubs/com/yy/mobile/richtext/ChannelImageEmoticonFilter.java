// Stand-in for the vendor's rich-text library (outside code, not available here).
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

/**
 * Image emoticons in channel chat, written as {@code [dyimg]<image url>[/dyimg]}.
 */
public class ChannelImageEmoticonFilter implements RichTextFilter {

    private static final Pattern EMOTICON = Pattern.compile("\\[dyimg\\]\\S+?\\[/dyimg\\]");

    /** True when the text holds at least one image emoticon; false for null. */
    public static boolean isEmojiMessage(String msg) {
        return msg != null && EMOTICON.matcher(msg).find();
    }
}
