package com.garvato.core.im.event;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 移除黑名单 事件
 */
public class RemoveOutBlackListEventArgs {
    private final long taskID;
    private final List<Long> users;
    private final int resCode;

    public RemoveOutBlackListEventArgs(@NonNull final List<Long> uIds, long taskID, int resCode) {
        this.taskID = taskID;
        this.users = uIds;
        this.resCode = resCode;
    }

    public long getTaskID() {
        return taskID;
    }

    public List<Long> getUsers() {
        return users;
    }

    public int getResCode() {
        return resCode;
    }
}
