package com.garvato.core.truelove;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.channel.ChannelMessage;

import java.util.ArrayList;

/**
 * Core for true-love data; the query methods only start a request, and their results arrive
 * elsewhere.
 */
public interface ITrueLoveCore {

    /**
     * 查询所有真爱用户数据
     * @param uid 用户UID
     */
     void queryAllTloveAnchor(long uid);

    /**
     * 查询是否显示续费提示
     * @param uid 用户UID
     * @param anchorId
     */
     void queryCloseXuFeiTips(long uid, long anchorId);

    /**
     * 查询真爱用户自动送花状态
     * @param uid
     */
     void queryTLoveAutoFlw(long uid);

    /**
     * 查询主播粉丝数
     * @param anchorId 主播UID
     */
     void queryAnchorFansNum(long anchorId);

    /**
     * 查询用户真爱是否过期
     * @param uid   用户UID
     * @param anchorId
     * @return
     */
     boolean queryIsDueOver(long uid, long anchorId);

    /**
     * 消除真爱红点
     */
     void dismissTureLoveRedDot();

    /**
     * 查询是否点击过真爱红点
     * @return true 点击了;false 没有
     */
    boolean isClickTrueLoveRedDot();

    /**
     * 查询神曲特权点赞状态
     *
     * @param uid 用户UID
     * @param anchorId 主播UID
     */
     void queryShenquPrivilegeLikeStatus(long uid, long anchorId);

    /**
     * 神曲特权点赞
     *
     * @param uid 用户UID
     * @param anchorId 主播UID
     */
     void shenquPrivilegeLikeAdd(long uid, long anchorId);

    /**
     * 分页查询寻宝小组队员信息
     *
     * @param groupid
     * @param beginindex
     * @param endindex
     */
     void queryTreasureGroupUserInfo(long groupid, int beginindex, int endindex);

    /**
     * 按用户uid查询寻宝信息
     *
     * @param uids
     */
     void queryTreasureInfosByUid(ArrayList<Uint32> uids, int result);

    /**
     * 获取寻宝小组排行榜
     *
     * @param groupid 小组id
     */
     void queryTreasureGroupRankInfo(long groupid, int beginindex, int endindex);

    /**
     * 查询主播房间id
     *
     * @param anchorId 主播UID
     */

     void queryAnchorRoomId(long anchorId);

    /**
     * 通过主播id查询到的房间id
     *
     * @param anchorId 主播id
     * @return 查询到的房间id
     */
     long getRoomId(long anchorId);

    /**
     * 查询是否轮麦频道，查询结果通过回调返回
     */
     boolean isLunMaiChannel(long uid, IQueryRoomIdCallBack callBack);

    /**
     * 领取默认勋章
     *
     * @param anchorId
     */
     void queryGetMedalDefault(long anchorId);

    /**
     * 寻宝首次签到
     *
     * @param uid
     */
     void queryTreasureFirstSignIn(long uid, long anchorId);

    /**
     * 设置用户勋章位佩戴标识
     *
     * @param flag 勋章位佩戴标识
     */
     void setMedalFlag(boolean flag);

    /**
     * 获取用户勋章位佩戴标识
     *
     * @return 勋章位佩戴标识
     */
     boolean getMedalFlag();

    /**
     * 设置用户真爱频道消息
     *
     * @param sid
     * @param nickname
     * @param content
     * @param nobleLevel
     * @param isGroupLeaderSelf
     * @return
     */
     ChannelMessage setTureLoveOpenChannelMessage(long sid,
                                                      String nickname, String content, int nobleLevel,
                                                      boolean isGroupLeaderSelf);
}
