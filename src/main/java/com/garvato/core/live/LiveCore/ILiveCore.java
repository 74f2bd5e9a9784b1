/*
 * Live-room operations: anchor info lookup, reporting live uids, sending play records, and
 * querying or updating reservation states. The last two return Flowables of the matching protocol
 * responses.
 */
package com.garvato.core.live.LiveCore;

import com.yy.mobile.yyprotocol.core.Uint32;

import io.reactivex.Flowable;

import java.util.List;

public interface ILiveCore {

    void requestChannelAnchorInfo(long uid, String pointToLink);

    void sendLiveUids(List<Long> liveUids, String s, int lineStatus,String pointToLink);

    /**
     * 发送播放记录
     */
    void sendPlayRecord(long anchorId, String channelId);

    /**
     * 查询预约状态
     */
    Flowable<ILiveCoreProtocol.PredictionStateRsp> requestPredictionStateRx(List<Integer> eventIds);

    /**
     * 更新预约状态
     */
    Flowable<ILiveCoreProtocol.UpdatePredictionStateRsp> updatePredictionStateRx(int action,Uint32 eventId);

}
