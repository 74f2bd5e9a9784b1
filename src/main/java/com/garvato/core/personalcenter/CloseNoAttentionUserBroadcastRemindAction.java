/*
 * Immutable request action typed ReqAction<Integer>. It holds the user id as a string and an
 * integer switch flag, both fixed at construction.
 */
package com.garvato.core.personalcenter;

import com.yy.mobile.model.ReqAction;

public class CloseNoAttentionUserBroadcastRemindAction implements ReqAction<Integer> {

    private final String uid;
    private final int switchFlag;

    public CloseNoAttentionUserBroadcastRemindAction(String uid, int switchFlag) {
        this.uid = uid;
        this.switchFlag = switchFlag;
    }

    public String getUid() {
        return uid;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }
}
