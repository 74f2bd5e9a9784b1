package com.garvato.core.media;

/**
 * 视频编码类型; stored by name in PREF_VIDEO_ENCODER_TYPE.
 */
public enum VideoCodecType {
    /**
     * Saved by name, so renaming a constant makes an already stored preference unreadable.
     */
    SOFT_CODEC_H264,
    HARD_CODEC_H264
}
