/*
 * Mobile live core contract covering the current live session and replay history. Apart from a
 * handful of getters, its methods are void requests, so results are not returned through these
 * calls. A group of setters pushes replay playback progress: total time, audience, ballots and
 * tanmu. The queryUserReplayList overloads page through a user's replays, and one adds an isGUid
 * flag.
 */
package com.garvato.core.mobilelive;

import android.graphics.Bitmap;

import java.util.List;

public interface IMobileLiveCore {


    void getReplayNum(long anchorUid);

    int getLeftSendMessageEnableTime();

    public void requestLiveShowStatus(long sid);

    void resetCoreMessage();

    void sendMobileLiveFansSendMessage(long ssid,String text);

    /**
     * One of the few members returning data directly, alongside getters such as
     * getCurrentOnlineCount and getVirtualUserList.
     */
    MobileLiveInfo getCurrentMobileLiveInfo();

    void setMobileLiveAnchorUid(long uid);

    boolean isLoginUserMobileLive();

    /**
     * Paired with setMobileLiveCachedVideoScreenshotNull, which drops the cached Bitmap.
     */
    Bitmap getMobileLiveCachedVideoScreenshot();

    void setMobileLiveCachedVideoScreenshotNull();

    void requestTapeFansCount(String liveId);

    void requestTape(String liveId,int loadType);

    /**
     * Start of the replay progress setters, which take totals and current counts rather than
     * issuing requests.
     */
    void setReplayTotalTime(long totalTime);

    void initLastTime();

    void setReplayCurrentAudienceInfo(long currentAudience);

    /**
     * Takes current and call ballot counts plus an int process value.
     */
    void setReplayCurrentBallotInfo(long currentBallotCount, long callBallotCount, int currentProcess);

    void setReplayCurrentTanmuInfo(long currentBallotCount, MobileLiveTanmuInfo tanmuInfo);

    void resetVirtualAudienceIntervel();

    void getReplayInfos(String liveId);

    void replayPlayOrPause(boolean playing);

    /**
     * Pages by page number and pageSize for one anchor uid.
     */
    void queryRecordListInfoHistory(long anchorUid, int page, int pageSize);

    void queryLeaveReplayInfo(String liveId, long topSid, long subSid);

    /**
     * Takes several liveIds at once.
     */
    void  deleteMobileLiveReplayHistories(List<String> liveIds);

    long getCurrentOnlineCount();


    void cleanAllReplayInfo(String recordId);

    List<Long> getVirtualUserList();

    void reportReplay();

    void reportReplayFinish();

    public void getChannelIdByUidReq(long targetUid);

    public void querySingerIsGoldSingerReq(long targetUid);

    void isNeedRecord(String liveId);

    /**
     * 获取当前是手机直播还是web直播
     * @return
     */
    MobileLiveType getMobileLiveType();

    /**
     * Paired with getPricyBtnName; both return strings.
     */
    String getPricyUrl();

    String getPricyBtnName();

    /**
     * query replay data
     *
     * @param uid
     * @param pageNo
     * @param pageCount
     * @param status
     */
    public void queryUserReplayList(long uid, int pageNo, int pageCount, int status);

    /**
     * query replay data
     *
     * @param uid
     * @param pageNo
     * @param pageCount
     * @param status
     * @param isGUid
     */
    public void queryUserReplayList(long uid, int pageNo, int pageCount, int status, boolean isGUid);


}
