package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 更新好友备注内容
 */
public class UpdateUserRemarkAction implements ReqAction<Void> {
    private final long uid;
    private final String remark;

    public UpdateUserRemarkAction(long uid, String remark) {
        this.uid = uid;
        this.remark = remark;
    }

    public long getUid() {
        return uid;
    }

    public String getRemark() {
        return remark;
    }
}
