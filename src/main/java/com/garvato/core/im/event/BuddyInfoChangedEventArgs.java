package com.garvato.core.im.event;

public final class BuddyInfoChangedEventArgs {
    private final String mNickname;
    private final long mBuddyUid;

    public BuddyInfoChangedEventArgs(String nickname, long uid) {
        mNickname = nickname;
        mBuddyUid = uid;
    }

    public String getNickname() {
        return mNickname;
    }

    public long getBuddyUid() {
        return mBuddyUid;
    }
}
