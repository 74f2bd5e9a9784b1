/*
 * Plain data holder for a sticker resource: id, name, static or dynamic type, horizontal and
 * vertical thumbnails, a download url with its md5 string, a download state, per-orientation
 * sizes, a list of bitmaps and a local file path. Its only behaviour is a toString that prints
 * every field.
 */
package com.garvato.core.mobilelive;

import android.graphics.Bitmap;

import java.util.List;

/*
 * 资源信息
 */
public class StickerInfo {
	//未下载
	public static final int STICKER_STATE_UNDOWNLOAD = 1;
	//下载中
	public static final int STICKER_STATE_DOWNLOADING = 2;
	//已下载
	public static final int STICKER_STATE_DOWNLOADED = 3;
	//处理中
	public static final int STICKER_STATE_PROCESSING = 4;

	//静态图片
	public static final int STICKER_TYPE_STATIC = 1;
	//动态图片
	public static final int STICKER_TYPE_DYNAMIC = 2;

	public int id;
	public String name;
	public int type;
	public String horizontalthumb;
	public String verticalthumb;
	public String url;
	public String md5;
	/**
	 * Starts at STICKER_STATE_UNDOWNLOAD (1), so a new instance counts as not downloaded until
	 * code sets it to 2, 3 or 4.
	 */
	public int downloadState = STICKER_STATE_UNDOWNLOAD;
	public int fortims;
	public int highHorizontal;
	public int highVertical;
	public int widthHorizontal;
	public int widthVertical;
	public List<Bitmap> stickerBitmaps;
	public int timeinterval;
	public String filePath;
	public long useTimeStamp;


	@Override
	public String toString() {
		return "StickerInfo {"
				+ "id = "+id
				+ ", name = "+name
				+ ", type = "+type
				+ ", horizontalthumb = "+horizontalthumb
				+ ", verticalthumb = "+verticalthumb
				+ ", url = "+url
				+ ", md5 = "+md5
				+ ", downloadState = "+downloadState
				+ ", fortims = "+fortims
				+ ", highHorizontal = "+highHorizontal
				+ ", highVertical = "+highVertical
				+ ", widthHorizontal = "+widthHorizontal
				+ ", widthVertical = "+widthVertical
				+ ", stickerBitmaps = "+stickerBitmaps
				+ ", timeinterval = "+timeinterval
				+ ", filePath = "+filePath
				+ ", useTimeStamp = "+useTimeStamp
				+ "}";
	}
}
