/*
 * Feedback category contract: a fetch call taking a Context, a getter for the fetched list, and a
 * current-selection getter and setter.
 */
package com.garvato.core.setting;

import android.content.Context;

import java.util.ArrayList;

public interface ISuggestCore {
    /**
     * 获取反馈分类
     */
    void getFeedbackClassify(Context context);

    ArrayList<SuggestClassify> getOnFeedbackClassify();

    SuggestClassify getCurrentSuggestClassify();

    void setCurrentSuggestClassify(SuggestClassify classify);
}
