package com.garvato.core.im.event;

import com.garvato.core.CoreError;

public final class DeleteFriendEventArgs {
    private final long friendUid;
    private final CoreError error;

    public DeleteFriendEventArgs(long friendUid, CoreError error) {
        this.friendUid = friendUid;
        this.error = error;
    }

    public long getFriendUid() {

        return friendUid;
    }

    public CoreError getError() {
        return error;
    }

}
