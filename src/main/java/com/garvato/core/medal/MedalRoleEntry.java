/*
 * Medal entry for a channel admin role, keyed by a user uid fixed at construction.
 */
package com.garvato.core.medal;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ICoreManagerBase;

@DontProguardClass
public class MedalRoleEntry extends MedalBaseEntry {
    private long uid;

    public MedalRoleEntry(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return this.uid;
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
    public String getNote() {
        return MedalConfig.roleLevelCode;
    }

    @Override
    public boolean canUse() {
        // Computed on every call from the channel link core, so the answer can change while the
        // entry lives; a null role result makes the entry unusable.
        return ICoreManagerBase.getChannelLinkCore().getChannelAdminRoles(this.uid) != null;
    }

    @Override
    public boolean isTail() {
        return false;
    }
}
