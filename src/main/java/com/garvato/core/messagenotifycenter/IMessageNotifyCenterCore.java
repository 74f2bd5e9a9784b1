/*
 * Declares the message center core: local database queries, read-status updates and deletions
 * keyed by message id, classify (team) id or message-type id, plus server requests for messages.
 * Most query and update methods return void, so results are not handed back through these calls.
 * Only a few members return data directly: the version and download strings, the new-message flag,
 * a request time, the classify lookups and the database-created state.
 */
package com.garvato.core.messagenotifycenter;

import com.garvato.core.IBaseCore;
import com.garvato.core.messagenotifycenter.templetmessage.ClassifyTemplateMessage;

/**
 * 消息管理器
 */

public interface IMessageNotifyCenterCore extends IBaseCore {
    //根据startId 和 分页数量查询数据库
    void queryMessageNotifyCenterAllStartNum(int startId,int listNum,String reserve1);
    //根据team id 和 分页数量查询数据库
    void queryMessageNotifyCenterByClassifyIdStartNum(int startId,int listNum,int teamId, String reserve1);
    //分页查询所有的team信息 和 与之对应的最新一条消息
    void queryMessageNotifyCenterClassifyAndThreeMessage();
    //获得最新的YY版本号
    public String queryLatestYYVersion();
    //获得下载最新的YY的路径
    public String queryDownLoadYYUrl();
    //查询所有team未读消息数量
    void queryAllMessageNotifyCenterStatusNum();

    void updateAllMessageNotifyCenterStatus();
    //根据消息id更新未读状态为已读
    void updateMessageNotifyCenterStatusByMessageID(long messageid);
    //根据team_id 更新team下的 所有消息状态为未读
    void updateMessageNotifyCenterStatusByClassifyId(int classifyId,int classifyid);
    //根据team_id 更新team下的 所有消息状态为未读
    void updateMessageNotifyCenterStatusByClassifyId (int classifyId);
    //根据消息类型更新消息状态为未读
    void updateMessageNotifyCenterStatusByMsgClassifyId(int msgClassifyId);
    //根据消息id删除消息
    void deleteMessageNotifyCenterByMessageId(long messageId);
    //根据teamid删除消息
    void deleteMessageNotifyCenterByClassifyId(int classifyId);
    //根据消息类型id删除消息类型下的所有消息
    void deleteMessageNotifyCenterByMsgClassifyId(int msgClassifyId);
    //请求服务器获得在线和离线消息
    void pQueryMobileMsgNumReq();

    /**
     * 消息有关协议
     */
    //请求消息列表
    void requestMessageList(long listVer);

    /**
     * Getter for the flag written by setNewMessageNotify; the pair only stores and reads the value
     * here.
     */
    boolean isNewMessageNotify();

    void setNewMessageNotify(boolean isNew);

    /**
     * Returns a time tied to pQueryMobileMsgNumReq; the clock and unit are set by the
     * implementation.
     */
    long getpQueryMobileMsgNumReqTime();

    /**
     * Single-classify counterpart of queryAllMessageNotifyCenterStatusNum.
     */
    void querySingleMessageNotifyCenterStatusNum(int classifyId);

    /**
     * Returns one classify's display data, whose fields include classifyName, classifyImage and
     * noReadNum.
     */
    ClassifyTemplateMessage queryClassifyInfoByClassifyId(int classifyId);

    /**
     * Returns only the name, not the full ClassifyTemplateMessage; isclassifyIdAddMax is passed
     * through to the implementation.
     */
    String getClassifyNameByClassifyId(int classifyId,boolean isclassifyIdAddMax);
    //查询是否已建立数据库
    boolean getDbCreateState();
}
