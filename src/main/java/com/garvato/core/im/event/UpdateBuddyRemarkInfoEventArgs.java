package com.garvato.core.im.event;

/**
 * 更新好友备注事件args
 */
public final class UpdateBuddyRemarkInfoEventArgs {
    final long targetID;
    final String remark;

    public UpdateBuddyRemarkInfoEventArgs(long targetID, String remark) {
        this.targetID = targetID;
        this.remark = remark;
    }

    public long getTargetID() {
        return targetID;
    }

    public String getRemark() {
        return remark;
    }
}
