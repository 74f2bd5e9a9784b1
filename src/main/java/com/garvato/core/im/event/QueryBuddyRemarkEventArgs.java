package com.garvato.core.im.event;

import java.util.Map;

/**
 * 查询好友备注
 */
public final class QueryBuddyRemarkEventArgs {
    private final Map<Long, String> buddyRemarkList;

    public QueryBuddyRemarkEventArgs(Map<Long, String> buddyRemarks) {
        this.buddyRemarkList = buddyRemarks;
    }

    public Map<Long, String> getBuddyRemarkList() {
        return buddyRemarkList;
    }
}
