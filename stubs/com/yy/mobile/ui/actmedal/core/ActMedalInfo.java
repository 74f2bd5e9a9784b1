// Stand-in for the vendor's activity-medal module (outside code, not available here).
package com.yy.mobile.ui.actmedal.core;

/**
 * An activity medal shown next to a chat message; {@code url} is its image.
 */
public class ActMedalInfo {

    public String url;

    @Override
    public String toString() {
        return "ActMedalInfo{url='" + url + "'}";
    }
}
