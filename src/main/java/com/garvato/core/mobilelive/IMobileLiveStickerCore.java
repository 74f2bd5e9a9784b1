package com.garvato.core.mobilelive;

import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;

import java.util.List;

/**
 * 贴纸 相关
 */
public interface IMobileLiveStickerCore {

    /**
     * 请求贴纸内容
     */
    void requestStickerContent();

    /**
     * 下载贴纸压缩包
     * @param info
     * @param response
     * @param errrorLinstener
     * @param progressListener
     */
    void downloadStickerFile(StickerInfo info,ResponseListener response,ResponseErrorListener errrorLinstener,ProgressListener progressListener);
    /**
     * 解压贴纸压缩包
     * @param info
     */
    void decompressStickerFile(StickerInfo info);

    //清除指定文件夹
    void clearTempStickerFile();

    /**
     * Returns the sticker list known to the core; callers index into it with the same position
     * that getCurrentSticker takes.
     */
    List<StickerInfo> getStickerData();

    //外部调用，是否开启贴纸
    boolean isStickerSwitchOpen();

    /**
     * Sets the switch that isStickerSwitchOpen reports to callers outside the core.
     */
    void setMobileLiveSwithch(boolean open);

    //当前是否正在使用贴纸
    boolean getIsUsingFaceSticker();
//    true表示可以使用，false，表示图片不存在 或者资源文件不存在
    boolean removeSticker(StickerInfo stickerInfo);
//    查询当前正在下载的sticker
    StickerInfo getCurrentSticker(int position);
}
