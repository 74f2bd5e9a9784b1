package com.garvato.core.im.event;

/**
 * 服务端返回是否再黑名单中的事件
 */
public class IsInBlackListByServerEventArgs {
    private final int resCode;
    private final long uid;
    private final boolean isBlack;

    public IsInBlackListByServerEventArgs(int resCode, long bid, boolean isBlack) {
        this.resCode = resCode;
        this.uid = bid;
        this.isBlack = isBlack;
    }

    public int getResCode() {
        return resCode;
    }

    public long getUid() {
        return uid;
    }

    public boolean isBlack() {
        return isBlack;
    }
}
