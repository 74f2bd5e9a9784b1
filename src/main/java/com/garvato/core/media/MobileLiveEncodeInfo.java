/*
 * Encoder choice for mobile live: an integer encodeId, such as the EncodeType codes, and a
 * free-form param string.
 */
package com.garvato.core.media;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MobileLiveEncodeInfo {

    public static class EncodeType {
        /**
         * H264 uses 200 and 201 and H265 uses 220 and 221, each a hardware code paired with its
         * x264 or x265 software code.
         */
        public final static int PHONE_CODEC_HW_H264 = 200;
        public final static int PHONE_CODEC_X264 = 201;
        public final static int PHONE_CODEC_HW_H265 = 220;
        public final static int PHONE_CODEC_X265 = 221;
    }

    public int encodeId;
    public String param;

    @Override
    public String toString() {
        return "MobileLiveEncodeInfo{" +
                "encodeId=" + encodeId +
                ", param=" + param +
                '}';
    }
}
