/*
 * Builds the common query parameters sent with every HttpRequest call: device, app and network
 * facts plus the login uid and hdid. Stable device values come from a lazily created ParamValues
 * holder that caches each value once it is non-empty. ISP, network type, uid and hdid are read
 * fresh on each call.
 */
package com.garvato.core.utils;

import android.os.Build;
import android.text.TextUtils;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.bizmodel.login.LoginUtilHomeApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;

/**
 * 公共参数
 */
public class CommonParamUtil {

    /**
     * Created on the first fillCommonParam call and kept for the process; each getter fills its
     * field only while it is still empty.
     */
    private static ParamValues sParamValues;

    /**
     * 填充公共参数
     *
     * @return
     */
    public static RequestParam fillCommonParam() {
        // Created before the try so that a failure part way through still returns the parameters
        // put up to that point.
        DefaultRequestParam param = new DefaultRequestParam();
        try {
            if (sParamValues == null) {
                sParamValues = new ParamValues();
            }
            // 设备类型：android ,ios
            param.put("os", sParamValues.getOs());
            // Android版本号
            param.put("osVersion", sParamValues.getOsVersion());
            // app 版本号
            param.put("yyVersion", sParamValues.getYyVersion());
            // 运营商类型: 1-移动；2-联通；3-电信；4-其他
            param.put("ispType", String.valueOf(getIspType()));
            // 网络类型：wifi网络为2；数据网络为1
            param.put("netType", String.valueOf(getNetworkType()));

            param.put("model", sParamValues.getModel());//手机型号
            param.put("channel", sParamValues.getChannel());//渠道id
            // Read on every call so a login or logout shows up in the next request; logged-out
            // requests send "0".
            param.put("uid", LoginUtilHomeApi.isLogined() ? String.valueOf(LoginUtilHomeApi.getUid()) : "0");//用户id
            param.put("imei", sParamValues.getImei());//终端唯一标识
            param.put("sdkVersion", sParamValues.getSdkVersion());
            param.put("mac", sParamValues.getMac());//mac地址
            param.put("hdid", getHdid());
            param.put("appid", "yym");
        } catch (Throwable e) {
            MLog.error("CommonParamUtil", "[dev] getAuthCore null");
        }
        return param;
    }

    /**
     * 当前网络 if wifi return 2 else return 1
     *
     * @return
     */
    public static int getNetworkType() {
        // Example: on wifi the result is 2; mobile data, or any other type NetworkUtils reports,
        // yields 1.
        if (NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext()) == NetworkUtils.NET_WIFI) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 运营商类型: 1-移动；2-联通；3-电信；4-其他
     *
     * @return
     */
    public static int getIspType() {
        String ispName = NetworkUtils.getOperator(BasicConfig.getInstance().getAppContext());
        // Defaults to 4, so any operator name not matched below maps to other.
        int isp = 4;
        if (ispName.equals("CMCC")) {
            isp = 1;
        } else if (ispName.equals("UNICOM")) {
            isp = 2;
        } else if (ispName.equals("CTL")) {
            isp = 3;
        }

        return isp;
    }

    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取mac地址
     *
     * @return
     */
    public static String getMac() {
        return NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
    }

    /**
     * Per-process cache of device and app facts; a source that returns null or empty is queried
     * again on the next call instead of being cached.
     */
    private static class ParamValues {
        private String os;
        private String osVersion;
        private String yyVersion;
        private String model;
        private String channel;
        private String imei;
        private String sdkVersion;
        private String mac;

        public String getOs() {
            if (TextUtils.isEmpty(os)) {
                os = "android";
            }
            return os;
        }

        public String getOsVersion() {
            if (TextUtils.isEmpty(osVersion)) {
                osVersion = android.os.Build.VERSION.RELEASE;
            }
            return osVersion;
        }

        public String getYyVersion() {
            if (TextUtils.isEmpty(yyVersion)) {
                yyVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return yyVersion;
        }

        public String getModel() {
            if (TextUtils.isEmpty(model)) {
                model = getPhoneModel();
            }
            return model;
        }

        public String getChannel() {
            if (TextUtils.isEmpty(channel)) {
                channel = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
            }
            return channel;
        }

        public String getImei() {
            if (TextUtils.isEmpty(imei)) {
                imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
            }
            return imei;
        }

        public String getSdkVersion() {
            if (TextUtils.isEmpty(sdkVersion)) {
                // Filled from the same app version lookup as yyVersion.
                sdkVersion = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            }
            return sdkVersion;
        }

        public String getMac() {
            if (TextUtils.isEmpty(mac)) {
                mac = NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
            }
            return mac;
        }
    }

    /**
     * Returns an empty string instead of throwing when there is no app context or the Hiido SDK
     * call fails.
     */
    public static String getHdid() {
        try {
            if (BasicConfig.getInstance().getAppContext() == null)
                return "";
            return HiidoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext());
        } catch (Throwable throwable) {
            MLog.error("HiidoSDK getHdid error: %s", throwable
                    .toString());
        }
        return "";
    }
}
