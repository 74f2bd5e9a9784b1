/*
 * Medal entry for the noble kind, holding three level values fixed at construction. It reports the
 * noble note token and is never a tail. parserType comes from MedalBaseEntry and is set separately
 * through setParserType.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MedalNobleEntry extends MedalBaseEntry {
    private int vulgarLevel;
    private int nobleLevel;
    private int actNobleType;

    public MedalNobleEntry(int nobleLevel, int actNobleType, int vulgarLevel) {
        this.nobleLevel = nobleLevel;
        this.actNobleType = actNobleType;
        this.vulgarLevel = vulgarLevel;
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
        // Any single positive value is enough, e.g. (0, 2, 0) is usable, while (0, 0, 0) or all
        // negative values are not.
        return nobleLevel > 0 || actNobleType > 0 || vulgarLevel > 0;
    }

    @Override
    public String getNote() {
        return MedalConfig.nobleCode;
    }

    @Override
    public boolean isTail() {
        return false;
    }

    public int getVulgarLevel() {
        return vulgarLevel;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public int getActNobleType() {
        return actNobleType;
    }
}
