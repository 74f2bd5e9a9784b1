package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * A request for querying whether has user info.
 * 返回一个boolean值
 * 判断本地数据库缓存里面是否存在某个用户的信息
 */

public class HasFriendInfoAction implements ReqAction<Boolean> {
    private final long uid;

    public HasFriendInfoAction(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
