/*
 * Data holder for a live-stream replay: its key, begin time and duration, vote and fan counts, and
 * a map from an integer key to lists of MobileLiveTanmuInfo entries.
 */
package com.garvato.core.mobilelive;

import java.util.List;
import java.util.Map;

/**
 * 直播回放数据信息
 */
public class TapeDataInfo {

	public String tapeKey;
	public int isDirty;
	public int beginTime;
	public int durationTime;
	public int ballotCount;
	public int fansCount;
	public Map<Integer, List<MobileLiveTanmuInfo>> discussMap;
	/**
	 * Starts false, and it is the only field that toString leaves out.
	 */
	public boolean isCache = false;

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, the numeric ones included.
        return "TapeDataInfo{" +
                "tapeKey='" + tapeKey + '\'' +
                ", isDirty='" + isDirty + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", durationTime='" + durationTime + '\'' +
                ", ballotCount='" + ballotCount + '\'' +
                ", fansCount='" + fansCount + '\'' +
                ", discussMap='" + discussMap + '\'' +
                '}';
    }
}
