package com.garvato.core.subscribe.event;

/**
 * Event payload for the two-way follow query; result takes one of the three constants below.
 */
public class IAttentionFriendonQueryTwoWayBookNoFriendEventArgs {


    /**
     * Values of result: 0 means two-way follow is not possible, 1 means it is, 2 means not the
     * first time.
     */
    public static final int NOTWOWAYBOOK = 0;
    public static final int TWOWAYBOOK = 1;
    public static final int NOFIRST = 2;

    public int result;
    public long uid;
    public int size;

    /**
     *
     * @param result 结果, 0 不能双向与用户关注, 1 可以双向与用户关注, 2 不是首次
     * @param uid 被搜索用户UID
     * @param size 数量
     */
    public IAttentionFriendonQueryTwoWayBookNoFriendEventArgs(int result, long uid,int size) {
        this.result = result;
        this.uid = uid;
        this.size = size;
    }
}
