/*
 * Carries the settings of a transcoding request: video size, scale, bitrate, frame rate, user and
 * room ids, device flags and an extension map. The plain fields go through getters and setters,
 * while the extension map can only be written through the two setExtendInfo overloads, which store
 * values under fixed string keys.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 转码接口的实体类
 * 
 */
@DontProguardClass
public class MobileLiveTranscodingReq {
	private static final String TAG = "MobileLiveTranscodingReq";
	/**
	 * yy 版本号
	 */
	private String yyversion;

	public String getYyversion() {
		return yyversion;
	}

	public void setYyversion(String yyversion) {
		this.yyversion = yyversion;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public int getBitrate() {
		return bitrate;
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getCid() {
		return cid;
	}

	public void setCid(long cid) {
		this.cid = cid;
	}

	public long getSubcid() {
		return subcid;
	}

	public void setSubcid(long subcid) {
		this.subcid = subcid;
	}

	public int getFramerate() {
		return framerate;
	}

	public void setFramerate(int framerate) {
		this.framerate = framerate;
	}

	public boolean ismac() {
		return ismac;
	}

	public void setIsmac(boolean ismac) {
		this.ismac = ismac;
	}

	public int getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(int terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * 视频宽
	 */
	private int width;
	/**
	 * 视频高
	 */
	private int height;
	/**
	 * 比例:16:9 or 3:2
	 */
	private String scale;
	/**
	 * 转码码率
	 */
	private int bitrate;
	/**
	 * 用户自己的uid
	 */
	private long uid;
	/**
	 * 房间号top
	 */
	private long cid;
	/**
	 * 房间号sub
	 */
	private long subcid;
	/**
	 * 帧率
	 */
	private int framerate;
	/**
	 * 是否为苹果设备
	 */
	private boolean ismac;
	/**
	 * 终端类型
	 */
	private int terminalType;
	/**
	 * Holds mixed types: machine type and hevc are strings, while power source and electric
	 * quantity are stored as boxed Integers.
	 */
	private Map<String, Object> extend = new HashMap<String, Object>();

	/**
	 * Calling it again overwrites the same three keys; a hevc value left by an earlier
	 * four-argument call stays in the map.
	 */
	public void setExtendInfo(String machineType, int powerSource, int electricQuantity) {
		try {
			extend.put("machine_type", machineType);
			extend.put("power_source", powerSource);
			extend.put("electric_quantity", electricQuantity);
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}

	/**
	 * 在设置机型和电量信息的基础上 额外添加 hevc 标识
	 * 
	 * @param machineType
	 * @param powerSource
	 * @param electricQuantity
	 * @param hevc
	 */
	public void setExtendInfo(String machineType, int powerSource, int electricQuantity, String hevc) {
		// Writes the three shared keys first and then hevc, so both overloads use the same key
		// names.
		setExtendInfo(machineType, powerSource, electricQuantity);
		try {
			extend.put("hevc", hevc);
		} catch (Exception e) {
			MLog.error(TAG, e);
		}
	}
}
