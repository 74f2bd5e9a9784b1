/*
 * Medal entry for fan-group medals whose data sits in public fields that callers fill after
 * construction. The constructor starts every string field empty and trueLoveLevel at zero, so a
 * fresh entry fails canUse until enough fields are set.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

@DontProguardClass
public class MedalTrueLoveEntry extends MedalBaseEntry {
    public String paoSaoGroupName;
    public int paoSaoGroupLevel;
    public int trueLoveLevel;
    public String treasureGroupMedalName;
    public String treasureGroupMedalType;
    public String treasureFansLevelV2;
    public String treasureBgUrlV2MO;
    public String treasureBgUrlV2PC;
    public String treasureAnchorUidV2;
    public String treasureGroupLevelV2;
    public boolean isCBA;
    public boolean isTrueLoveLv;

    /**
     * paoSaoGroupLevel and isCBA are not assigned here and keep Java's defaults of 0 and false.
     */
    public MedalTrueLoveEntry() {
        this.paoSaoGroupName = "";
        this.trueLoveLevel = 0;
        this.treasureGroupMedalName = "";
        this.treasureGroupMedalType = "";
        this.treasureFansLevelV2 = "";
        this.treasureBgUrlV2MO = "";
        this.treasureBgUrlV2PC = "";
        this.treasureAnchorUidV2 = "";
        this.treasureGroupLevelV2 = "";
        this.isTrueLoveLv = false;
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
        // Usable under any one of three pairings: a non-empty medal name with trueLoveLevel above
        // 0, a non-empty paoSao name with paoSaoGroupLevel above 0, or non-empty V2 group level
        // together with a non-empty medal name. For example, a medal name with level 0 and an
        // empty V2 level fails all three; isCBA and isTrueLoveLv play no part.
        return !StringUtils.isEmpty(this.treasureGroupMedalName) && this.trueLoveLevel > 0 || !StringUtils.isEmpty(this.paoSaoGroupName) && this.paoSaoGroupLevel > 0 || !StringUtils.isEmpty(this.treasureGroupLevelV2) && !StringUtils.isEmpty(this.treasureGroupMedalName);
    }

    @Override
    public String getNote() {
        return MedalConfig.trueloveCode;
    }

    @Override
    public boolean isTail() {
        return false;
    }
}
