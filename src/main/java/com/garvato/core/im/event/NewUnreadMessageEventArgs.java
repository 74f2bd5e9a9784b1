package com.garvato.core.im.event;

/**
 * 新增未读消息
 */
public final class NewUnreadMessageEventArgs {
    private final int mCurrentUnreadCount;

    public NewUnreadMessageEventArgs(int count) {
        mCurrentUnreadCount = count;
    }

    public int getCurrentUnreadCount() {
        return mCurrentUnreadCount;
    }
}
