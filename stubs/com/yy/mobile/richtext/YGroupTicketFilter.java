// Stand-in for the vendor's rich-text library (outside code, not available here).
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

/**
 * Y-group tickets: links into a group written as {@code yy://yg-[gid=123]}.
 */
public class YGroupTicketFilter implements RichTextFilter {

    private static final Pattern TICKET = Pattern.compile("yy://yg-\\[gid=\\d+\\]");

    /** True when the text holds at least one group ticket; false for null. */
    public static boolean isYGroupTicketMessage(String msg) {
        return msg != null && TICKET.matcher(msg).find();
    }
}
