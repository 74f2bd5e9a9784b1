/*
 * Extends the stored channel record with one display title string, set and read directly.
 */
package com.garvato.core.profile;

public class MyChannelTitltInfo extends MyChannelInfo {
    private String mShowTitle;

    public void setShowTitle(String mShowTitle) {
        this.mShowTitle = mShowTitle;
    }

    public String getShowTitle() {
        return mShowTitle;
    }
}
