/*
 * Contract for a live video configuration: getters for output and camera size, frame rate, bit
 * rate, quality, orientation and encoder, and setters that update camera, base and bit-rate values
 * in groups. Level holds the integers 1 to 4, running from low to blue ray.
 */
package com.garvato.core.media;

import com.yy.yylivekit.model.VideoQuality;

public interface ILiveConfig {
    int getVideoWidth();

    int getVideoHeight();

    int getCameraWidth();

    int getCameraHeight();

    int getVideoFrameRate();

    int getVideoBitRate();

    int getVideoLevel();

    VideoQuality getVideoQuality();

    boolean isLandscape();

    String getEncoderParams();

    VideoCodecType getVideoEncoderType();

    void setCameraParam(int width, int height, int frameRate);

    void setRealCameraParam(int width, int height, int frameRate);

    void setBaseData(int width, int height, int frameRate, int bitRate);

    void setRateData(int bitRate, int minBitRate, int maxBitRate);

    LiveConfigType getType();

    void setType(LiveConfigType type);

    public static class Level {
        public static final int LOW = 1;
        public static final int MEDIUM = 2;
        public static final int HIGH = 3;
        public static final int BLUE_RAY = 4;

        public Level() {
        }
    }
}
