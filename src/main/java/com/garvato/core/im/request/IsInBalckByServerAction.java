package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 查看用户是否存在黑名单
 */
public class IsInBalckByServerAction implements ReqAction<Void> {
    private final long uid;

    public IsInBalckByServerAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
