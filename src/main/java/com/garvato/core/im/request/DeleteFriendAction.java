package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * A request for deleting a friend.
 */

public class DeleteFriendAction implements ReqAction<Void> {
    private final long uid;

    public DeleteFriendAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
