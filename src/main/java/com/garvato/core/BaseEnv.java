/*
 * Resolves runtime environment settings. A singleton is fetched by reflection, and each getter
 * returns a fixed release default unless the build is debuggable, in which case a value stored in
 * CommonPref can override it. Stored enum settings are ordinal indexes checked against the enum's
 * length, and stored numbers or names are parsed with a fallback. The camera coordinate setters
 * write only in debuggable builds, so release reads always see the defaults.
 */
package com.garvato.core;

import com.unionyy.mobile.spdt.Spdt;
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO;
import com.unionyy.mobile.spdt.annotation.VIVO;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.core.media.IMediaCore;
import com.garvato.core.media.VideoCodecType;
import com.garvato.core.webview.BaseEnvContants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseEnv implements PrefKeys {
    public enum TurnTableSetting {
        Dev,
        Product,
        Test
    }

    public enum SvcSetting {
        Dev,//dev land
        Product,//product land
        Test,//test land
    }

    public enum SvcFlavorSetting{
        YY,
        VIVO
    }

    /**
     * Set during class initialisation; it stays null if the reflective lookup fails, so instance()
     * can return null.
     */
    protected static BaseEnv mEnv = getInstanceFromEnv();

    // 通过反射获取具体的 Env 单例
    private static BaseEnv getInstanceFromEnv() {
        try {
            // The named class must expose a public static no-argument instance(); invoke is given
            // a null receiver for that reason.
            Class<?> envClass = Class.forName("com.garvato.core.Env");
            Method method = envClass.getMethod("instance");
            return (BaseEnv) method.invoke(null);
        } catch (IllegalAccessException e) {
            MLog.error("BaseEnv", "getInstance error", e);
        } catch (InvocationTargetException e) {
            MLog.error("BaseEnv", "getInstance error", e);
        } catch (NoSuchMethodException e) {
            MLog.error("BaseEnv", "getInstance error", e);
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            MLog.error("BaseEnv", "getInstance error", e);
        }
        // Reached after any of the four caught failures, each logged first.
        return null;
    }

    public static BaseEnv instance() {
        return mEnv;
    }


    public int getMobileLiveVideoEncodePreset() {
        // Only an overriding subclass returns a value; the base always throws.
        throw new IllegalStateException("Should init Env instance first.");
    }

    /**
     * 任何时候使用test,都要跟美术，测试沟通.
     */
    public boolean shouldUseTestEnv() {
        // Because getSvcSetting yields Test only in debuggable builds, this is true just in
        // debuggable builds set to Dev or Test; it reads the setting through instance(), not this.
        return (BasicConfig.getInstance().isDebuggable() && instance().getSvcSetting() == SvcSetting.Dev)
                || instance().getSvcSetting() == SvcSetting.Test
                ;
    }

    public double getCameraVideoLongitude() {
        double defaultLogitude = 113.270793;
        String logitudestr;
        if (BasicConfig.getInstance().isDebuggable()) {
            logitudestr = CommonPref.instance().getString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE");
            if (!StringUtils.isEmpty(logitudestr)) {
                // A non-numeric stored string makes Double.valueOf throw NumberFormatException
                // here.
                defaultLogitude = Double.valueOf(logitudestr);
            }
        }
        return defaultLogitude;
    }

    public void setCameraVideoLongitude(double longitude) {
        if (BasicConfig.getInstance().isDebuggable()) {
            // Stored as text so the getter parses it back; 113.5 becomes "113.5". Ignored in
            // release builds.
            CommonPref.instance().putString("PRE_CAMERA_RECORD_CUSTOM_LONGITUDE", String.valueOf(longitude));
        }
    }

    public double getCameraVideoLatitude() {
        double defaultLatitude = 23.135308;
        String latitudestr;
        if (BasicConfig.getInstance().isDebuggable()) {
            latitudestr = CommonPref.instance().getString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE");
            if (!StringUtils.isEmpty(latitudestr)) {
                defaultLatitude = Double.valueOf(latitudestr);
            }
        }
        return defaultLatitude;
    }

    public void setCameraVideoLatitude(double latitude) {
        if (BasicConfig.getInstance().isDebuggable()) {
            // Same debug-only rule as the longitude setter.
            CommonPref.instance().putString("PRE_CAMERA_RECORD_CUSTOM_LATITUDE", String.valueOf(latitude));
        }
    }

    public SvcSetting getSvcSetting() {
        if (BasicConfig.getInstance().isDebuggable()) {
            int type = CommonPref.instance().getInt("PREF_SVC_SETTING", -1);
            // The stored int is an ordinal: 2 selects Test, while -1 (unset) or 3 falls through to
            // Product, so reordering the enum changes what saved values mean.
            if (type > -1 && type < SvcSetting.values().length) {
                return SvcSetting.values()[type];
            }
        }
        return SvcSetting.Product;
    }

    public SvcFlavorSetting getSvcFlavor() {
        if (BasicConfig.getInstance().isDebuggable()) {
            int type = CommonPref.instance().getInt("PREF_SVC_FLAVOR_SETTING", -1);
            if (type > -1 && type < SvcFlavorSetting.values().length) {
                return SvcFlavorSetting.values()[type];
            }
        }
        // With no valid debug override, the Spdt build flavor decides; either of the two annotated
        // flavor types selects the second flavor constant, anything else the first.
        if (Spdt.currentFlavor() instanceof VIVO || Spdt.currentFlavor() instanceof ANCHORVIVO) {
            return SvcFlavorSetting.VIVO;
        }
        return SvcFlavorSetting.YY;
    }

    public int getUdbSetting() {
        if (BasicConfig.getInstance().isDebuggable()) {
            // Unlike the enum settings, the stored int is returned unchecked, with the
            // BaseEnvContants constant as both the unset and the release value.
            return CommonPref.instance().getInt("PREF_UDB_SETTING", BaseEnvContants.UDB_SETTING_VIVO);
        }
        return BaseEnvContants.UDB_SETTING_VIVO;
    }

    public TurnTableSetting getTurnTableSetting() {
        if (BasicConfig.getInstance().isDebuggable()) {
            int type = CommonPref.instance().getInt("PREF_TURNTABLE_SETTING", -1);
            // Same ordinal rule as getSvcSetting; unset or out of range gives Product.
            if (type > -1 && type < TurnTableSetting.values().length) {
                return TurnTableSetting.values()[type];
            }
        }
        return TurnTableSetting.Product;
    }

    /**
     * 转码 长边height
     * @return
     */
    public int getMobileLiveRevolutionHeight() {
        // Release builds always return 1280.
        int defaultHeight = 1280;
        if (BasicConfig.getInstance().isDebuggable()) {
            defaultHeight = CommonPref.instance().getInt("PRE_MOBILE_LIVE_REVOLUTION_HEIGHT", defaultHeight);
        }
        return defaultHeight;
    }

    /**
     * 转码 最大bitRate
     * @return
     */
    public int getMobileLiveBitRateMax() {
        // 2000 in release; debuggable builds may replace it from CommonPref with no range check.
        int defaultBitRate = 2000;
        if (BasicConfig.getInstance().isDebuggable()) {
            defaultBitRate = CommonPref.instance().getInt("PRE_MOBILE_LIVE_BIT_RATE_MAX", defaultBitRate);
        }
        return defaultBitRate;
    }

    /**
     * 转码 短边width
     * @return
     */
    public int getMobileLiveRevolutionWidth() {
        // The release defaults give a 720-wide, 1280-high frame.
        int defaultWidth = 720;
        if (BasicConfig.getInstance().isDebuggable()) {
            defaultWidth = CommonPref.instance().getInt("PRE_MOBILE_LIVE_REVOLUTION_WIDTH", defaultWidth);
        }
        return defaultWidth;
    }

    /**
     *  直播时视频帧率
     * @return
     */
    public int getMobileLiveFrameRate() {
        int defaultRate;
        IMediaCore mediaCore = ICoreManagerBase.getMediaCore();
        // A missing media core counts as no hardware encoder, so the default drops to 20; the
        // debug override below is applied after this choice and wins over it.
        if (mediaCore != null && mediaCore.getHardwareOrNewSoftEncoderLive()) {
            defaultRate = 24;
        } else {
            defaultRate = 20;
        }
        if (BasicConfig.getInstance().isDebuggable()) {
            defaultRate = CommonPref.instance().getInt("PRE_MOBILE_LIVE_FRAME_RATE", defaultRate);
        }
        return defaultRate;
    }

    /**
     * 直播时视频编码类型
     * @return
     */
    public VideoCodecType getMobileLiveVideoEncoderType() {
        if (BasicConfig.getInstance().isDebuggable()) {
            VideoCodecType defaultType = VideoCodecType.HARD_CODEC_H264;
            String typeName = CommonPref.instance().getString("PREF_VIDEO_ENCODER_TYPE", VideoCodecType.HARD_CODEC_H264.name());
            try {
                // An unknown stored name throws IllegalArgumentException; the catch restores
                // HARD_CODEC_H264 and rewrites the preference so later reads succeed.
                defaultType = VideoCodecType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
                defaultType = VideoCodecType.HARD_CODEC_H264;
                CommonPref.instance().putString("PREF_VIDEO_ENCODER_TYPE", defaultType.name());
            }
            return defaultType;
        }
        return VideoCodecType.HARD_CODEC_H264;
    }
}
