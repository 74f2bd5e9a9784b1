package com.garvato.core.im.request;

import android.support.annotation.NonNull;

import com.yy.mobile.model.ReqAction;

import java.util.List;

/**
 * 加入轮询IM用户状态的列表
 */
public class SubPollingLinkmanStateAction implements ReqAction<Void> {
    private final List<Long> users;

    public SubPollingLinkmanStateAction(@NonNull final List<Long> uIds) {
        this.users = uIds;
    }

    public List<Long> getUsers() {
        return users;
    }
}
