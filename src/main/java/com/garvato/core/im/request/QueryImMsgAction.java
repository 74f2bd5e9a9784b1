package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 从服务器端查询所有未读的消息
 */
public class QueryImMsgAction implements ReqAction<Void> {
    private final long buddyId;
    private final long size;

    public QueryImMsgAction(long buddyId, long size) {
        this.buddyId = buddyId;
        this.size = size;
    }

    public long getBuddyId() {
        return buddyId;
    }

    public long getSize() {
        return size;
    }
}
