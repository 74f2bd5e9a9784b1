/*
 * Plain holder for one music item: id, title, singer, accompaniment flag, download url, file size
 * and md5; toString lists every field for logging.
 */
package com.garvato.core.mobilelive;

/**
 * 单个的音乐信息，包括音乐的id,歌名以及音乐的文件url
 * 
 */
public class MusicInfo {
	public int id; // 音乐ID
	public String title; // 歌名
	public String singerName; // 演唱者
	public int isAccompaniable; // 是否可伴奏
	public String fileUrl; // 音乐文件的下载链接
	public int fileSize; // 音乐文件的大小
	public String md5; // 音乐文件的md5

	@Override
	public String toString() {
		return "StickerInfo {id = " + id + ", title = " + title + ", singerName = " + singerName
				+ ", isAccompaniable = " + isAccompaniable + ", fileUrl = " + fileUrl + ", fileSize = " + fileSize
				+ ", md5 = " + md5 + "}";
	}
}
