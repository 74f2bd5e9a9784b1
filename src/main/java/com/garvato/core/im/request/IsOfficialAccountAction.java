package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 是否官方账号
 */
public class IsOfficialAccountAction implements ReqAction<Boolean> {
    private final long uid;

    public IsOfficialAccountAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
