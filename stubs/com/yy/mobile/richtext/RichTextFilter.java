// Stand-in for the vendor's rich-text library (outside code, not available here).
package com.yy.mobile.richtext;

/**
 * Marker for the rich-text features a message can carry; a message lists the filter classes that
 * apply to it.
 */
public interface RichTextFilter {
}
