package com.garvato.core.basechannel;

import android.support.v4.util.LongSparseArray;

import com.garvato.core.channel.AdminInfo;
import com.garvato.core.channel.ChannelAdminListInfo;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelLoginUserPowerInfo;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.channel.ChannelUserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Contract for one channel session at a time: join, sub-channel switch, leave, mic queue, roles
 * and text bans. The join overloads differ only in their extras: a channel token, a visitor flag
 * with secondary and kickoff contexts, or a multi-kick context. Getters reflect the current
 * session, and several return null or 0 when none was joined, as their docs state. Fields that are
 * uint32 on the wire arrive as a Java int, so -1 stands for 4294967295 and must go through
 * toUnsignedLong before use.
 */
public interface IChannelLinkCore {


    /**
     * 加入房间
     *
     * @param topSid       yy号
     * @param subSid       房间子id
     * @param password     进入房间密码
     * @param channelParam 加入房间渠道参数
     */
    public void joinChannel(long topSid, long subSid, String password, HashMap<String, String> channelParam);

    /**
     * 加入房间
     *
     * @param topSid                yy号
     * @param subSid                房间子id
     * @param isVisitor             是否强制使用访客身份
     * @param secondaryChnCtx       域名下发的二次分配数据
     * @param kickoffReason
     * @param password              进入房间密码
     * @param channelParam          加入房间渠道参数
     */
     void joinChannel(long topSid, long subSid, boolean isVisitor, byte[] secondaryChnCtx, byte[] kickoffReason, String password, HashMap<String, String> channelParam);

    /**
     * 加入房间
     *
     * @param topSid       yy号
     * @param subSid       房间子id
     * @param password     进入房间密码
     * @param channelToken 加入房间token
     * @param channelParam 加入房间渠道参数
     */
    public void joinChannel(long topSid, long subSid, String password, String channelToken, HashMap<String, String> channelParam);

    /**
     * 加入房间 和踢人一起的
     *
     * @param topSid       yy号
     * @param subSid       房间子id
     * @param kick         kick
     * @param password     进入房间密码
     * @param channelParam 加入房间渠道参数
     */
    public void joinChannelByKickMulti(long topSid, long subSid, SessMultiKick kick, String password, HashMap<String, String> channelParam);

    /**
     * 切换子频道
     *
     * @param topSid       YY号
     * @param newSubSid    新的频道子id
     * @param isDefaultSid 是否默认子id
     * @param password     密码
     * @param channelToken 频道token
     * @param channelParam 频道渠道参数
     */
    public void changeSubChannel(long topSid, long newSubSid, boolean isDefaultSid, String password, String channelToken, HashMap<String, String> channelParam);

    /**
     * 离开当前房间
     */
    public void leaveChannel();

    /**
     * 获取当前加入的房间信息
     *
     * @return 房间信息, 若未加入任何房间，则引用的值为null.
     */
    public ChannelInfo getCurrentChannelInfo();

    /**
     * 获取当前房间状态
     */
    public ChannelState getChannelState();

    /**
     * 获取本房间某些特定的AppId列表
     *
     * @return 当前不在房间，则返回null, 否则返回一个非null值
     */
    public ArrayList<Integer> getSpecificChannelAppIdInfo();

    /**
     * 发送消息
     *
     * @param channelMsg 包体
     * @param strJsonMsg json字符串
     */
    public void sendMessage(SvcTextChat channelMsg, String strJsonMsg);

    /**
     * 获取指定子频道的在线人数
     *
     * @param subId 子频道号
     */
    public int getSubChannelOnlineCount(long subId);

    /**
     * 获取各子频道的在线人数
     * sub id -> online count
     */
    public TreeMap<Long, Integer> getSubChannelOnline();

    /**
     * 获取当前频道总的在线人数
     */
    public int getChannelTotalOnlineCount();

    /**
     * 获取上一次退出的子频道号.
     *
     * @return 若未曾加入过频道，则返回值为0
     */
    public long getPreSubSid();

    /**
     * 获取上一次退出的YY号.
     *
     * @return 若未曾加入过频道，则返回值为0
     */
    public long getPreTopSid();

    /**
     * 获取上一次退出的top apid.
     *
     * @return 若未曾加入过频道，则返回值为0
     */
    public long getPreTopASid();

    /**
     * 获取当前频道中用户的权限信息。
     */
    public ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo();

    /**
     * 当前频道是否麦开
     */
    public boolean isOpenMic();

    /**
     * Counterpart of sessMicLeaveReq below. It takes no uid, unlike the kick-off and tuoren
     * requests.
     */
    public void sessMicJoinReq();

    /**
     * disable microphone or not
     *
     * @param disable
     */
    public void sessMicDisableReq(boolean disable);

    /**
     * mute microphone or not
     *
     * @param mute
     */
    public void sessMicMuteReq(boolean mute);

    /**
     * leave microphone
     */
    public void sessMicLeaveReq();

    /**
     * only super administrator can use this
     *
     * @param uid
     */
    public void sessMicKickOffReq(long uid);

    /**
     * 被邀请人是否同意合唱邀请。
     *
     * @param oppuid 对方的id
     * @param bacc   是否接受当前邀请。
     */
    public void sessInviteChorusMicReq(long oppuid, boolean bacc);

    /**
     * 申请插麦
     *
     * @param uid 申请插麦的uid
     */
    public void sessMicTuorenReq(long uid);

    /**
     * Returned as long, while the related getTopMicIntervaladdMic returns int.
     */
    public long getTopMicIntervall();

    public int getTopMicIntervaladdMic();

    public boolean getMicisMulMic();


    public boolean getMicisMulMicaccept();

    /**
     * Parameterless role checks for the current login user. ChannelLoginUserPowerInfo has per-sid
     * forms of these checks, and those return false when the top sid differs.
     */
    public boolean isChannelPOLICE();

    public boolean isChannelOW();

    public boolean isChannelVP();


    /**
     * 当前顶麦的在线用户id。
     */
    public long getCurrentTopMicId();

    /**
     * Unlike getCurrentTopMicId, the anchor uid comes back as an RxJava Single, so callers
     * subscribe instead of reading a value directly.
     */
    public Single<Long> getCurrentAnchorUid();

    /**
     * Returned as List<Long>. To test one uid for membership, use isUserInMicOrder.
     */
    public List<Long> getCurrentMicQueue();

    /**
     * 获取户的在线记录。如果不存在，则返回为null.
     */
    public ChannelUserInfo getCurrentCacheChannelUserInfo(Long uid);

    /**
     * 发送私聊
     */
    public void sendChannelOneChatOne(SessOneChat chat);

    /**
     * 请求刷新各子频道信息
     */
    public void requestChannelInfoList();

    /**
     * 获取最新子频道信息。
     */
    public List<ChannelInfo> getChannelInfoList();

    /**
     * 请求刷新指定的用户在线资料
     *
     * @param uids 待查的用户id集合
     */
    public void requestChannelUserInfos(final List<Long> uids);

    /**
     * Array form of the list request above.
     */
    public void requestChannelUserInfos(final long[] uids);

    /**
     * Single-uid form of the same request.
     */
    public void requestChannelUserInfos(final long uid);


    /**
     * 模板id
     */
    public String getTemplateId();

    /**
     * Pairs with getTemplateId above.
     */
    public void setTemplateId(String templateId);

    public HashMap<String, String> getExtendInfo();

    /**
     * 订阅指定的在线状态.<BR>
     * 返回结果，通过onSubscribeChannelOnlineBC接收
     *
     * @param subChannelId 频道id
     * @param bSubUnSub    是否订阅, true 订阅，false 退订
     */
    public void subscribeChannelOnlineBC(long subChannelId, boolean bSubUnSub);

    /**
     * 分页频道在线用户（不含嘉宾）
     *
     * @param subChannelId 频道号
     * @param pageIndex    当前所在的页数，如第一页传0即可;
     */
    void requestChannelOnlineList(long topSid, long subChannelId, final int pageIndex);

    /**
     * 二级排麦上麦使用。普通情况下不调用。
     */
    public void requestAdd2ndQueueAndChorus(long topid, final long subSid, final int msgid);

    boolean getChangSubChanneling();

    /**
     * Admin list as ChannelAdminListInfo. VP admins come separately as a LongSparseArray keyed by
     * long.
     */
    public ChannelAdminListInfo getCurrentChannelAdminListInfo();

    public LongSparseArray<AdminInfo> getCurrentChannelVPAdminListInfo();

    public void appendChannelMsg(final ChannelMessage msg);

    /**
     * 房间管理设置文字能否发言
     *
     * @param topSid   房间top SID
     * @param subSid   sub SID
     * @param icanUser true: user can speak， false 不能发言
     */
    void forbidUserComment(final long topSid, final long subSid,
                           final boolean icanUser, final long uid, final byte[] sesCtx);

    /**
     * [上行]
     * 主动请求被禁言的所有用户
     *
     * @param topSid
     * @param subSid
     */
    void getSubChannelDisableInfo(long topSid, long subSid);

    /**
     * [下行]
     * 被禁言的用户列表Id
     *
     */
    ArrayList<Long> getForbiddenTextUserIdList();

    /**
     * [上行]
     * 子频道禁言
     * 在子频道内的人禁言或取消禁言
     *
     * @param topSid
     * @param subSid
     * @param operate
     */
    void forbidSubChannelText(long topSid, long subSid, int operate);

    /**
     * 部长或超管通过该接口来获取指定用户在房间内的禁言状态
     */
    void reqeustUserChatCtrl(long uid);

    /**
     * 设置是否显示公聊音视频信息标识
     */
    void setPublicCommonShowByAudioAndVideo(boolean isPublicCommonShowByAudioAndVideo);

    /**
     * 副播打开公屏评论信息标识位置是否需要调整
     */
    boolean getPublicCommonShowPosition();

    /**
     * 获取指定用户在频道内的管理角色信息
     */
    AdminInfo getChannelAdminRoles(long uid);

    /*
    *零售 设置用户权限
    */
    void setUserChannelRoler(long topsid, long subsid, long uid, int role, int preRole);

    /**
     * 返回uid是否已经排麦
     */
    public boolean isUserInMicOrder(long uid);

    /**
     * MessageBase 有些字段是 uint32 占四个字节，但是是unsigned int类型，
     * java中int是有符号，故可能出现溢出，可调用该方法进行转换。
     */
    long toUnsignedLong(int uid);

    /**
     * Keyed by primitive long with Long values. LongSparseArray avoids boxing the keys.
     */
    public LongSparseArray<Long> getMicMutiList();

    /*
   *零售 获取时间戳
   */
    String getTimestamp();

    /*
   *零售 获取ReComeType
   */
    String getReComeType();

    /*
   *零售 获取ReToken
   */
    String getReToken();

    /*
   *零售 获取BussinessId
   */
    String getBusinessId();

    /*
    *零售 判断模板是否是游戏模板
    */
    boolean isGameTeplate();

    /*
    *零售 获取频道主uid
     */
    long getChannelOwUid();

    /*
    *零售 再次请求进入房间信息
     */
    void requestChannelInfo();
}
