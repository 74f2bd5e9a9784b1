package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 请求好友备注内容
 */
public class RequestUserRemarkAction implements ReqAction<Void> {
    private final long uid;

    public RequestUserRemarkAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
