package com.garvato.core.im.event;

/**
 * 添加好友事件
 */
public final class AddFriendEventArgs {
    private final long uid;
    private final int folder;

    public AddFriendEventArgs(long uid, int folder) {
        this.uid = uid;
        this.folder = folder;
    }

    public long getUid() {
        return uid;
    }

    public int getFolder() {
        return folder;
    }
}
