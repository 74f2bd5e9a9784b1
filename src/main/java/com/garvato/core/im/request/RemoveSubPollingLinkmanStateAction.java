package com.garvato.core.im.request;

import android.support.annotation.NonNull;

import com.yy.mobile.model.ReqAction;

import java.util.List;

/**
 * 从定时轮询IM用户状态的列表中删除
 */
public class RemoveSubPollingLinkmanStateAction implements ReqAction<Void> {
    private final List<Long> users;

    public RemoveSubPollingLinkmanStateAction(@NonNull final List<Long> uIds) {
        this.users = uIds;
    }

    public List<Long> getUsers() {
        return users;
    }
}
