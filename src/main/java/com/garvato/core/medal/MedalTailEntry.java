/*
 * Tail medal entry combining a medal-wall id with activity medal info; of the medal entries here
 * it is the one whose isTail returns true.
 */
package com.garvato.core.medal;

import com.yy.mobile.ui.actmedal.core.ActMedalInfo;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

@DontProguardClass
public class MedalTailEntry extends MedalBaseEntry {
    private int userMedalWallMaxPriorityId;
    private ActMedalInfo actMedalInfo;

    public MedalTailEntry(int userMedalWallMaxPriorityId, ActMedalInfo actMedalInfo) {
        this.userMedalWallMaxPriorityId = userMedalWallMaxPriorityId;
        this.actMedalInfo = actMedalInfo;
    }

    @Override
    public int getParserType() {
        return parserType;
    }

    @Override
    public void setParserType(int type) {
        parserType = type;
    }

    @Override
    public boolean canUse() {
        // && binds tighter than ||, so a positive wall id alone is enough, e.g. 5 with null info;
        // otherwise the info must be non-null with a non-empty url, and the null check comes first
        // so url is never read from null.
        return userMedalWallMaxPriorityId > 0 || actMedalInfo != null && !StringUtils.isNullOrEmpty(actMedalInfo.url);
    }

    @Override
    public boolean isTail() {
        return true;
    }

    public int getUserMedalWallMaxPriorityId() {
        return userMedalWallMaxPriorityId;
    }

    public ActMedalInfo getActMedalInfo() {
        return actMedalInfo;
    }
}
