package com.garvato.core.im.request;

import android.support.annotation.NonNull;

import com.yy.mobile.model.ReqAction;

import java.util.List;

/**
 * 获取一次IM用户的状态
 */
public class FetchUserLinkmanStateAction implements ReqAction<Void> {
    private final List<Long> users;

    public FetchUserLinkmanStateAction(@NonNull final List<Long> uIds) {
        this.users = uIds;
    }

    public List<Long> getUsers() {
        return users;
    }
}
