/*
 * Holds the result of a batch attention request as a mutable event payload: whether the server
 * answered, and the uid it concerns.
 */
package com.garvato.core.subscribe.event;

public class IAttentionFriendClientonBatchAttentionUserResultEventArgs {
    public boolean isReceiveServerAnswer;
    public long uid;



    /**
     *
     * @param isReceiveServerAnswer 是否收到服务器应答
     * @param uid 被搜索用户UID
     */
    public IAttentionFriendClientonBatchAttentionUserResultEventArgs(boolean isReceiveServerAnswer, long uid) {
        this.isReceiveServerAnswer = isReceiveServerAnswer;
        this.uid = uid;
    }
}
