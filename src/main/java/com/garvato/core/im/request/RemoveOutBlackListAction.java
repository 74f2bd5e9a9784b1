package com.garvato.core.im.request;

import android.support.annotation.NonNull;

import com.yy.mobile.model.ReqAction;

import java.util.List;

/**
 * 移除黑名单
 */
public class RemoveOutBlackListAction implements ReqAction<Void> {
    private final long taskID;
    private final List<Long> users;

    public RemoveOutBlackListAction(@NonNull final List<Long> uIds, final long taskID) {
        this.taskID = taskID;
        this.users = uIds;
    }

    public long getTaskID() {
        return taskID;
    }

    public List<Long> getUsers() {
        return users;
    }
}
