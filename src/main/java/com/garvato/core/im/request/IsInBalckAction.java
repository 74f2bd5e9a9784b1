package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 获取该用户在黑名单的状态
 */
public class IsInBalckAction implements ReqAction<Boolean> {
    private final long uid;

    public IsInBalckAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
