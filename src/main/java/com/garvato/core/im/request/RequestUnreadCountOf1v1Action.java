package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 查询 1v1最近会话 未读消息的请求.
 */
public class RequestUnreadCountOf1v1Action implements ReqAction<Void> {
    private final long buddyId;

    public RequestUnreadCountOf1v1Action(long buddyId) {
        this.buddyId = buddyId;
    }

    public long getBuddyId() {
        return buddyId;
    }

    @Override
    public String toString() {
        return "RequestUnreadMsgCountEventArgs{" +
                "buddyId=" + buddyId +
                '}';
    }
}
