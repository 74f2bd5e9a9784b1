/*
 * Preference key names and limits for hardware decoding, remembered code rates and buffering, plus
 * DecodeSwitchInfo, which records an OS version, app version, guest flag and nested uid lists.
 */
package com.garvato.core.media;

import java.util.ArrayList;
import java.util.List;

public class MediaDecodeConstant {
    /**
     * The OLD and current hardware-decode keys hold different strings, so values stored under each
     * stay separate.
     */
    public static final String PREF_SETTING_MEDIA_HARDWARE_DECODE_OLD = "PREF_SETTING_MEDIA_HARDWARE_DECODE_V2";
    public static final String PREF_SETTING_MEDIA_HARDWARE_DECODE = "PREF_SETTING_MEDIA_HARDWARE_DECODE_V4";
    public static final String PREF_LAST_HARDWARE_DECODE_TIME = "PREF_LAST_HARDWARE_DECODE_TIME_V3";
    public static final String PREF_PROGRAM_DISABLE_HARDWARE_TIME = "PREF_PROGRAM_DISABLE_HARDWARE_TIME_V3";
    public static final String PREF_ILLEGAL_STATE_COUNT = "PREF_ILLEGAL_STATE_COUNT_V3";
    /**
     * Limits of 3 illegal states and 30 frames with no output.
     */
    public static final int MAX_ILLEGAL_STATE_COUNT = 3;
    public static final int MAX_ILLEGAL_NO_FRAME_COUNT = 30;
    public static final String PREF_LAST_CODE_RATE_WIFI = "pref_last_code_rate_wifi";
    public static final String PREF_LAST_CODE_RATE_TRAFFIC = "pref_last_code_rate_traffic";
    public static final String PREF_LIVE_VIDEO_QUALITY = "pref_live_bitrate_level";
    public static final int CHANNEL_MEDIA_MIN_BUFFER = 2000;
    public static final int MOBILE_LIVE_MEDIA_MIN_BUFFER = 2000;
    public static final int MOBILE_LIVE_AUDIO_FADEIN_MS = 1000;
    /**
     * Not final and static, so every reader of this class shares one value that starts false and
     * any code may change.
     */
    public static boolean isCodecOutOfWhiteList = false;

    public MediaDecodeConstant() {
    }

    public static class DecodeSwitchInfo {
        public int osVersion;
        public String yyVersion;
        public boolean guestEnable = false;
        /**
         * Starts as an empty list rather than null, so toString prints [] until inner uid lists
         * are added.
         */
        public List<List<Integer>> uidList = new ArrayList();

        public DecodeSwitchInfo() {
        }

        public String toString() {
            // yyVersion is wrapped in single quotes, so a null value prints as 'null'.
            return "DecodeSwitchInfo{osVersion=" + this.osVersion + ", yyVersion=\'" + this.yyVersion + '\'' + ", guestEnable=" + this.guestEnable + ", uidList=" + this.uidList + '}';
        }
    }
}
