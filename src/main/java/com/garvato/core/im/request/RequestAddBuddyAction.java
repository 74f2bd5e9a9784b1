package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * A request for adding buddy.
 */

public class RequestAddBuddyAction implements ReqAction<Void> {
    private final long buddyId;

    public RequestAddBuddyAction(long buddyId) {
        this.buddyId = buddyId;
    }

    public long getBuddyId() {
        return buddyId;
    }
}
