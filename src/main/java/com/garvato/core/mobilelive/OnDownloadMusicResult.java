package com.garvato.core.mobilelive;

/**
 * 下载音乐后的回调
 * 
 */
public interface OnDownloadMusicResult {
	/**
	 * 下载成功
	 */
	public static final int DOWNLOAD_SUCCESS = 100;
	/**
	 * 下载失败
	 */
	public static final int DOWNLOAD_FAILED = 200;

    /**
     * 下载结果通知
     *
     * @param downloadResult 下载的结果
     */
    public void onResult(int downloadResult);
}
