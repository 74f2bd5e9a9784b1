/*
 * Holds one sound effect entry and lets it cross Android Parcel boundaries, writing and reading
 * name, url and isNew in the same order. The playback and download fields are not parcelled, so a
 * copy made through CREATOR starts with state and isPlaying false and with empty filePath and
 * urlMd5.
 */
package com.garvato.core.mobilelive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 音效实体类
 * 
 */
public class MobileLiveSoundEffectInfo implements Parcelable {

	public String name; // 音效名
	public String url; // 音效地址
	public int isNew; // 是否是最新
	public boolean state = false; // 状态
	public boolean isPlaying = false; // 是否正在播放
	public String filePath = ""; // 下载的文件名
	public String urlMd5 = "";// 地址md5

	public MobileLiveSoundEffectInfo() {
	}

	/**
	 * Reads in the order writeToParcel writes; changing one without the other misreads the parcel.
	 */
	public MobileLiveSoundEffectInfo(Parcel in) {
		this();
		name = in.readString();
		url = in.readString();
		isNew = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(url);
		dest.writeInt(isNew);
	}

	public static final Parcelable.Creator<MobileLiveSoundEffectInfo> CREATOR = new Parcelable.Creator<MobileLiveSoundEffectInfo>() {
		public MobileLiveSoundEffectInfo createFromParcel(Parcel in) {
			return new MobileLiveSoundEffectInfo(in);
		}

		public MobileLiveSoundEffectInfo[] newArray(int size) {
			return new MobileLiveSoundEffectInfo[size];
		}
	};

	/**
	 * Equality and hashCode use name and url only; either may be null.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MobileLiveSoundEffectInfo)) {
			return false;
		}
		MobileLiveSoundEffectInfo other = (MobileLiveSoundEffectInfo) o;
		// Entries with the same name and url are equal even if isNew or playback state differ, so
		// a HashSet keeps only one of them.
		return Objects.equals(name, other.name) && Objects.equals(url, other.url);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, url);
	}

	@Override
	public String toString() {

		return "[ name = " + name + ", url = " + url + ", isNew = " + isNew + "]";
	}
}
