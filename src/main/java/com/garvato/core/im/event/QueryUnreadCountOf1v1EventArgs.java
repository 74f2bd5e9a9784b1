package com.garvato.core.im.event;

/**
 * 查询 1v1最近会话 的未读数事件
 */
public final class QueryUnreadCountOf1v1EventArgs {
    private final int unreadMsgCount;
    private final long buddyId;

    public QueryUnreadCountOf1v1EventArgs(long buddyId, int unreadMsgCount) {
        this.buddyId = buddyId;
        this.unreadMsgCount = unreadMsgCount;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public long getBuddyId() {
        return buddyId;
    }

    @Override
    public String toString() {
        return "QueryUnreadMsgCountEventArgs{" +
                "unreadMsgCount=" + unreadMsgCount +
                ", buddyId=" + buddyId +
                '}';
    }

}
