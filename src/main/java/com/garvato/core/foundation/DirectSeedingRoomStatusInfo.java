/*
 * Serializable record of a live room's status: anchor and channel ids, a type, a start time, a
 * title and extra entries.
 */
package com.garvato.core.foundation;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

@DontProguardClass
public class DirectSeedingRoomStatusInfo implements Serializable {

    public long mUid;// 主播UID
    public long mTopCid;// 顶级频道
    public long mSubCid;// 子频道号Cid
    public int mType;
    public long mTimeStamp;// 开始直播时间

    /**
     * Starts as an empty string rather than null.
     */
    public String mTitle = "";// 标题

    /**
     * A TreeMap keeps the extension keys in ascending order, so toString lists them sorted.
     */
    public Map<Long, String> mMapExtend = new TreeMap<>();// 存放扩展信息

    @Override
    public String toString() {
        return "DirectSeedingRoomStatusInfo{" +
                "mUid=" + mUid +
                ", mTopCid=" + mTopCid +
                ", mSubCid=" + mSubCid +
                ", mType=" + mType +
                ", mTimeStamp=" + mTimeStamp +
                ", mTitle='" + mTitle + '\'' +
                ", mMapExtend=" + mMapExtend +
                '}';
    }
}
