/*
 * Describes one chat medal image and its placement. It converts to and from a string map and a
 * Parcel. getFormatNick in ChannelMessage reads imgKey, pos and priority to place a bracketed
 * token around the nickname.
 */
package com.garvato.core.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ChatMedalInfo  implements Parcelable {
	/**
	 * 勋章图片ID
	 */
	public String imgKey="";

	/**
	 * 位置(1:head,2:middle,3:nickEnd,4:ending)
	 */
	public int pos=0;

	/**
	 * 图片宽度
	 */
	public int imgWidth=0;

	/**
	 * 图片高度
	 */
	public int imgHeight=0;

	/**
	 * 优先级(0是最高级)
	 */
	public int priority=0;

	public Map<String, Object> extend;

	public ChatMedalInfo() {

	}
	
	public ChatMedalInfo(Map<String, String> medalInfo) {
		super();
		// A missing imgKey becomes an empty string. The numbers go through
		// StringUtils.safeParseInt.
		String imgKey = medalInfo.get("imgKey");
		this.imgKey = imgKey == null ? "" : imgKey;
		this.pos = StringUtils.safeParseInt(medalInfo.get("pos"));
		this.imgWidth = StringUtils.safeParseInt(medalInfo.get("imgWidth"));
		this.imgHeight = StringUtils.safeParseInt(medalInfo.get("imgHeight"));
		this.priority = StringUtils.safeParseInt(medalInfo.get("priority"));
	}

	/**
	 * Inverse of the map constructor. extend is not included.
	 */
	public Map<String, String> medalInfoToMap() {
		Map<String, String> medalInfo = new HashMap<>();
		medalInfo.put("imgKey", imgKey);
		medalInfo.put("pos", String.valueOf(pos));
		medalInfo.put("imgWidth", String.valueOf(imgWidth));
		medalInfo.put("imgHeight", String.valueOf(imgHeight));
		medalInfo.put("priority", String.valueOf(priority));
		return  medalInfo;
	}

	/**
	 * Fields are read in the same order writeToParcel writes them: imgKey, pos, imgWidth,
	 * imgHeight, priority. extend is not parceled, so it is null after unparceling.
	 */
	protected ChatMedalInfo(Parcel in) {
		imgKey = in.readString();
		pos = in.readInt();
		imgWidth = in.readInt();
		imgHeight = in.readInt();
		priority = in.readInt();
	}

	@Override
	public String toString() {
		return "ChatMedalInfo{" +
				"imgKey='" + imgKey + '\'' +
				", pos=" + pos +
				", imgWidth=" + imgWidth +
				", imgHeight=" + imgHeight +
				", priority=" + priority +
				", extend=" + extend +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(imgKey);
		dest.writeInt(pos);
		dest.writeInt(imgWidth);
		dest.writeInt(imgHeight);
		dest.writeInt(priority);
	}

	public static final Creator<ChatMedalInfo> CREATOR = new Creator<ChatMedalInfo>() {
		@Override
		public ChatMedalInfo createFromParcel(Parcel source) {
			return new ChatMedalInfo(source);
		}

		@Override
		public ChatMedalInfo[] newArray(int size) {
			return new ChatMedalInfo[size];
		}
	};
}
