package com.garvato.core.im.event;

import android.support.annotation.Nullable;

/**
 * 查询好友数的事件
 */
public class QueryFriendsCountEventArgs {

    private final String context;
    private final long count;

    public QueryFriendsCountEventArgs(@Nullable final String context, long count) {
        this.context = context;
        this.count = count;
    }

    public String getContext() {
        return context;
    }

    public long getCount() {
        return count;
    }
}
