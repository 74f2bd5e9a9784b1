package com.garvato.core.im.event;

import java.util.Map;

/**
 * 获取指定消息设置状态设置结果事件
 */
public final class QueryUserMsgSettingStateEventArgs {
    // 跟请求一致, 标志请求
    private final int taskId;
    // 请求的UID
    private final long uid;
    // 错误码
    private final int resCode;
    // 存放消息设置信息
    private final Map<String, Byte> msgSettings;

    public QueryUserMsgSettingStateEventArgs(int taskId, long uid, int resCode, Map<String, Byte> msgSettings) {
        this.taskId = taskId;
        this.uid = uid;
        this.resCode = resCode;
        this.msgSettings = msgSettings;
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

    public Map<String, Byte> getMsgSettings() {
        return msgSettings;
    }
}
