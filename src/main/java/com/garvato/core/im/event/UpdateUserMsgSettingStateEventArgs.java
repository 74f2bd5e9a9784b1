package com.garvato.core.im.event;

/**
 * 更新消息设置事件
 */
public final class UpdateUserMsgSettingStateEventArgs {
    // 跟请求一致, 标志请求
    private final int taskId;
    // 请求的UID
    private final long uid;
    // 错误码
    private final int resCode;

    public UpdateUserMsgSettingStateEventArgs(int taskId, long uid, int resCode) {
        this.taskId = taskId;
        this.uid = uid;
        this.resCode = resCode;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getUid() {
        return uid;
    }

    public int getResCode() {
        return resCode;
    }
}
