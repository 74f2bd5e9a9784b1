/*
 * Mutable, serializable record of one mobile live session: state, anchor and channel ids,
 * counters, recording settings and stream metadata, all in public fields that callers read and
 * write directly. reset() returns most fields to an empty session and logs that it ran, and
 * toString() prints every field for logs.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.log.MLog;

import java.io.Serializable;

/**
 * 手机直播例会多个信息
 */
public class MobileLiveInfo implements Serializable {
    /**
     * Log tag passed to MLog when reset runs.
     */
    private static final String TAG = "MobileLiveInfo";

    public enum State {
        Unknown, Live, LiveEnd, Failed,
    }

    public enum StreamType {
        Unknown, MobileLive, PCLive,
    }

    /**
     * A new instance starts in Unknown, while streamType starts null and only becomes Unknown
     * after reset.
     */
    public State state = MobileLiveInfo.State.Unknown;
    public boolean isAnchor = false;
    public long anchorUid;
    public long cid;
    public long timeLength;     // 例会时长
    public long heartCount;     // 总热度
    public long guestCount;     // 直播观看人数

    public String programId;
    public long start;
    public StreamType streamType;
    public long authCid;
    //是否需要录制（针对主播#p端模式）
    public boolean recordFlag = true;
    public int recorddelay;
    public int recordseconds;
    public String horizontalStreamMeta;
    public String verticalStreamMeta;

    public long liveStartTime;
    public String location;
    public String title;

    @Override
    public String toString() {
        return "MobileLiveInfo{" +
                "state=" + state +
                ", isAnchor=" + isAnchor +
                ", anchorUid=" + anchorUid +
                ", cid=" + cid +
                ", timeLength=" + timeLength +
                ", heartCount=" + heartCount +
                ", guestCount=" + guestCount +
                ", programId='" + programId + '\'' +
                ", start=" + start +
                ", streamType=" + streamType +
                ", authCid=" + authCid +
                ", recordFlag=" + recordFlag +
                ", recorddelay=" + recorddelay +
                ", recordseconds=" + recordseconds +
                ", horizontalStreamMeta='" + horizontalStreamMeta + '\'' +
                ", verticalStreamMeta='" + verticalStreamMeta + '\'' +
                ", liveStartTime='" + liveStartTime + '\'' +
                ", location='" + location + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Clears the session so the object can be reused: start goes to -1 rather than 0, location and
     * title become empty strings rather than null, and the stream metadata becomes null.
     * programId, recordFlag and liveStartTime keep their current values.
     */
    public void reset() {
        MLog.info(TAG, "reset");
        state = MobileLiveInfo.State.Unknown;
        streamType = StreamType.Unknown;
        isAnchor = false;
        anchorUid = 0;
        cid = 0;

        authCid = 0;
        timeLength = 0;
        heartCount = 0;
        guestCount = 0;

        location = "";
        title = "";
        start = -1;

        horizontalStreamMeta = null;
        verticalStreamMeta = null;

        recorddelay = 0;
        recordseconds = 0;
    }
}
