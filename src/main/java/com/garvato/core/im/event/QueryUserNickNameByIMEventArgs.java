package com.garvato.core.im.event;

/**
 * 获取User 的NickName 的返回结果
 */
public class QueryUserNickNameByIMEventArgs {
    private final long uid;
    private final String nick;

    public QueryUserNickNameByIMEventArgs(long uid, String nick) {
        this.uid = uid;
        this.nick = nick;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }
}
