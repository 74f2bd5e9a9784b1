// Stand-in for the vendor's rich-text library (outside code, not available here).
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

/**
 * Channel tickets: links into a channel written as {@code yy://pd-[sid=123]} or
 * {@code yy://pd-[sid=123&subid=456]}.
 */
public class ChannelTicketFilter implements RichTextFilter {

    private static final Pattern TICKET = Pattern.compile("yy://pd-\\[sid=\\d+(&subid=\\d+)?\\]");

    /** True when the text holds at least one channel ticket; false for null. */
    public static boolean isChannelTicketMessage(String msg) {
        return msg != null && TICKET.matcher(msg).find();
    }
}
