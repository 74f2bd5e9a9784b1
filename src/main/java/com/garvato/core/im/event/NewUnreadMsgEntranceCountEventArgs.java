package com.garvato.core.im.event;

/**
 * 未读消息数变化事件
 */
public final class NewUnreadMsgEntranceCountEventArgs {
    final int intStrongCount;
    final int intWeakCount;

    public NewUnreadMsgEntranceCountEventArgs(int intStrongCount, int intWeakCount) {
        this.intStrongCount = intStrongCount;
        this.intWeakCount = intWeakCount;
    }

    public int getIntStrongCount() {
        return intStrongCount;
    }

    public int getIntWeakCount() {
        return intWeakCount;
    }
}
