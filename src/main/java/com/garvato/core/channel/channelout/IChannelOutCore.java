/*
 * Contract for channel list and favourite requests: loading followed channels, looking up one or
 * many channels by ID, and adding, removing or checking a favourite. Every method returns void, so
 * a caller gets no result from the call itself.
 */
package com.garvato.core.channel.channelout;

import com.garvato.core.IBaseCore;

import java.util.List;

/**
 * The favourite methods take no channel argument, so the channel they act on must come from the
 * implementation's own state.
 */
public interface IChannelOutCore extends IBaseCore {

    /**
     * 1--我关注的频道列表
     */
    void reqMyChannelList();
    /**
     * 批量查询频道在线信息
     */
    void reqChannelInfoList(List<ChannelStatusId> channelStatusIds);

    /**
     * 查询某个频道信息
     */
    void reqChannelListById(long topSid);
    /**
     * 3 用户收藏的频道列表
     *
     * @param isInsert (false:已收藏显示取消，true:未收藏显示加关注)
     */
    void requestFavorChannelList(boolean isInsert);

    /**
     * 4 收藏/取消收藏 频道
     */
    void favorChannel(boolean isAdd);

    /**
     * 5是否已收藏频道
     */
    void isFavorChannel();

    /**
     * 批量查询频道在线信息
     */
    void queryChannelLivingStatus(List<ChannelStatusId> channelStatusIds);
}
