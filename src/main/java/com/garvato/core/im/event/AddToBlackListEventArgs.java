package com.garvato.core.im.event;

/**
 * 加入黑名单事件参数
 */
public class AddToBlackListEventArgs {
    private final int resCode;
    private final long uid;

    public AddToBlackListEventArgs(long uid, int resCode) {
        this.uid = uid;
        this.resCode = resCode;
    }

    public int getResCode() {
        return resCode;
    }

    public long getUid() {
        return uid;
    }
}
