package com.garvato.core.im.request;

import android.support.annotation.Nullable;

import com.yy.mobile.model.ReqAction;

/**
 * 查询好友数的请求
 */
public class RequestFriendsCountAction implements ReqAction<Void> {
    private final String context;

    public RequestFriendsCountAction(@Nullable final String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }
}
