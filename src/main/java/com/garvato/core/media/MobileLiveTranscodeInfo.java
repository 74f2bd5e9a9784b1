/*
 * One transcoding profile for mobile live: a string index, output size, frame rate, bit rate with
 * a minimum, and further integer fields. The TRANS_CODE constants are index strings, "0" high, "1"
 * medium and "2" low.
 */
package com.garvato.core.media;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MobileLiveTranscodeInfo {

    public static final String TRANS_CODE_HIGH = "0";
    public static final String TRANS_CODE_MEDIUM = "1";
    public static final String TRANS_CODE_LOW = "2";

    public String index;

    public int bitrate;
    public int broadnum;
    public int cid;
    public int framerate;
    public int height;
    public int width;
    public int minBitrate;
    public int model;

    public MobileLiveTranscodeInfo() {
        // index starts empty rather than null, so toString shows index='' for a profile whose
        // index was never assigned.
        index = "";
    }

    @Override
    public String toString() {
        return "MobileLiveTranscodeInfo{" +
                "index='" + index + '\'' +
                ", bitrate=" + bitrate +
                ", broadnum=" + broadnum +
                ", cid=" + cid +
                ", framerate=" + framerate +
                ", height=" + height +
                ", width=" + width +
                ", minBitrate=" + minBitrate +
                ", model=" + model +
                '}';
    }
}
