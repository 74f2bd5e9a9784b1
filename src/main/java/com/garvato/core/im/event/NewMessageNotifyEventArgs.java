package com.garvato.core.im.event;

public class NewMessageNotifyEventArgs {
    private final String mUid;
    private final String mInfo;

    public NewMessageNotifyEventArgs(String uid, String info) {
        this.mUid = uid;
        this.mInfo = info;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getUid() {
        return mUid;
    }
}
