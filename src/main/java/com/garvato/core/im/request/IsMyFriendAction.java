package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * A request for querying user is one buddy or not.
 * 返回一个boolean值
 */

public class IsMyFriendAction implements ReqAction<Boolean> {
    private final long uid;

    public IsMyFriendAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
