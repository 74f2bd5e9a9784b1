/*
 * Replay-side contract: check or init replay data for a liveId, channel and anchor, request flow
 * and snapshot data, then read results such as the gift resource, video size and view count. Its
 * two int constants mark the old (0) and new (1) replay protocol types, and clear() resets the
 * replay state.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSize;

import java.util.List;

public interface IMobileLiveReplayCore {

    static final int REPLAY_PROTOCOL_TYPE_OLD = 0;
    static final int REPLAY_PROTOCOL_TYPE_NEW = 1;


    /**
     * Shares its ids with initReplayData; this one takes playerBeginMillis, init takes
     * playedMillis.
     */
    void checkReplayData(String liveId, long topSid, long subSid, long anchorId, int subCid, long playerBeginMillis);

    void initReplayData(String liveId, long topSid, long subSid, long anchorId,
                        int subCid, long playedMillis);

    /**
     * Flow types are marshall objects; requestReplaySnap takes plain Integer types.
     */
    void requestReplayFlow(List<MobileLiveReplayProtocol.MobileLiveReplayTypeMarshall> replayFlowTypes, long topSid, long subSid,
                           String liveId, long anchorId, long playedMillis);

    void requestReplaySnap(List<Integer> replayTypes, long topSid, long subSid, String liveId, long anchorId, long playedMillis);

    String getReplayGiftRes();

    MediaVideoViewSize getReplayVideoSize();

    void clear();
    
    int getReplayProtocolType();

    long getReplayViewCount();

    /**
     * Paired with getReplayType.
     */
    void setReplayType(int leaveReplayType);

    int getReplayType();

    public String getReplayId();


}
