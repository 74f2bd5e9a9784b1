/*
 * Holds a success flag, a uid and a list of string maps; the constructor keeps the caller's list
 * reference in noBookList rather than copying it.
 */
package com.garvato.core.subscribe.event;

import java.util.List;
import java.util.Map;

public class IAttentionFriendClientonQueryNoBookFriendListEventArgs {
    public boolean isSuccess;
    public long uid;
    public List<Map<String, String>> noBookList;



    /**
     *
     * @param isSuccess 获取成功
     * @param uid 被搜索用户UID
     * @param userList 用户列表结果
     */
    public IAttentionFriendClientonQueryNoBookFriendListEventArgs(boolean isSuccess, long uid, List<Map<String, String>> userList) {
        this.isSuccess = isSuccess;
        this.uid = uid;
        this.noBookList = userList;
    }
}
