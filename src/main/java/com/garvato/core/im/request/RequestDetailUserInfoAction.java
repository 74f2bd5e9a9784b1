package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * A request for requesting detail user info.
 */

public class RequestDetailUserInfoAction implements ReqAction<Void> {
    private final long uid;

    public RequestDetailUserInfoAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
