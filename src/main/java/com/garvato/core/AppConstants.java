/*
 * Cache directory names, each built by joining the base directory name with File.separator, so the
 * image directory is the base name followed by /im/image on Android.
 */
package com.garvato.core;

import com.yy.mobile.baseapi.common.Constants;

import java.io.File;

public final class AppConstants {

    private AppConstants() {
        // Throws, so even reflective construction fails.
        throw new RuntimeException("Should not create instance of AppConstants");
    }

    public static final String GARVATO_DIR_NAME = Constants.Host.GARVATO_DIR_NAME;

    /**
     * IM相关目录
     */
    public static final String IM_CACHE_DIR = GARVATO_DIR_NAME + File.separator + "im";

    public static final String IM_IMG_CACHE_DIR = IM_CACHE_DIR + File.separator + "image";

    public static final String IM_VOICE_CACHE_DIR = IM_CACHE_DIR + File.separator + "voice";

    public static final String REVENUE_GIFT_ANIMATION_CACHE_DIR = GARVATO_DIR_NAME + File.separator + "giftanimation";

}
