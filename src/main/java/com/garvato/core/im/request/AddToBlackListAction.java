package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 拉黑
 */
public class AddToBlackListAction implements ReqAction<Void> {
    private final long uid;

    public AddToBlackListAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
