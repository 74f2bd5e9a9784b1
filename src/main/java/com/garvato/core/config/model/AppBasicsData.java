/*
 * Holds app-wide settings from the config center's "mobyy-base" business. AppBasicsConfig$Parser
 * creates one object per map, fills the annotated fields from their properties, and calls
 * parseWebRedirect and parseLiveGameConfig for the two structured JSON properties. A property that
 * is absent leaves its default: an empty collection, a null string, or -1 for the two counters.
 * All fields are public and mutable, and the object does no locking.
 */
package com.garvato.core.config.model;

import android.util.SparseArray;

import com.duowan.mobile.utils.FP;
import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能描述 : 服务端短时间内的非即时数据数据</b>
 *
 * 有新的枚举和需要修改的地方，这里是参照
 */
@BssConfig(name = "AppBasicsConfig", bssCode = "mobyy-base")
public class AppBasicsData {

    private static final String TAG = "AppBasicsData";

    /**
     * 频道插件支持的客户端流类型
     */
    @BssValue(property = "universal_json_support_type")
    public Map<String, List<String>> mapConfig = new HashMap<>();

    /**
     * 快乐大本营 暂设置两种, 0:无 1:mc云快乐大本营
     * 其他客户端使用的就直接使用默认值,以及没有就不展示,若以后定其他就走新的客户端支持的枚举即可,不能满足需求再说
     */
    @BssValue(property = "HappyCampTip", key = "visible")
    public int mShowHappyCampTip = -1;

    /**
     * Tab文案位置
     */
    @BssValue(property = "TabLocation")
    public String mTabLocation;

    /**
     * 是否开启dnsV2 (ip直连) 'true':开启
     */
    @BssValue(property = "DNSv2")
    public String mDNSv2;

    /**
     * 是否允许yy使用自身的OKHttp
     */
    @BssValue(property = "OKHttp")
    public String mOKHttp;

    /**
     * 是否开启https true:开启 #https只针对公共库OkHttp和与业务相关的Retrofit生效
     */
    @BssValue(property = "https")
    public String mHttps;

    /**
     * 无流量区域默认标识标题
     */
    @BssValue(property = "FreeTrafficAreaConfig", key = "gridTitle")
    public String mGridTitle;

    /**
     * 无流量区域默认标识图片Icon链接
     */
    @BssValue(property = "FreeTrafficAreaConfig", key = "gridIconUrl")
    public String mGridIconUrl;

    /**
     *  结算页面的 "首页" , 类似于banner
     */
    @BssValue(property = "onepiece_live_home")
    public String mOnePieceLiveHome;

    /**
     * 进入次数超过后不显示绑定手机号提示弹窗
     */
    @BssValue(property = "bindingPhoneSkipCount", key = "skipcount")
    public int mBingPhoneSkipCount = -1;

    /**
     * 游戏-主播开启黑名单
     */
    public List<Long> mHostExcludeGames = new ArrayList<>();
    /**
     * Message paired with mHostExcludeGames, taken from error_tips_host.
     */
    public String mHostErrorTips;

    /**
     * 游戏-用户开启黑名单
     */
    public List<Long> mUserExcludeGames = new ArrayList<>();
    /**
     * Message paired with mUserExcludeGames, taken from error_tips_user.
     */
    public String mUserErrorTips;
    /**
     * Filled from the playoneid_pluginid_mapping object: each key string becomes an Integer and
     * each value is read as a long, so "12":3456 is stored as 12 to 3456.
     */
    public Map<Integer, Long> mPluginIdPlayoneIdMapping = new HashMap<>();

    /**
     * 黑名单 0:yymic 1:yymic pc
     */
    public SparseArray<String> mBlackNameList = new SparseArray<>();

    /**
     * Stores element i of the WebBlackListConfig array at index i, so ["a","b"] gives 0 to "a" and
     * 1 to "b". The list is not cleared first, so entries at indices past the end of a shorter new
     * array stay in place.
     */
    @BssValue(property = "Web_Redirect_Config")
    public void parseWebRedirect(String infos) {

        try {

            JSONObject jobj = new JSONObject(infos);
            // optJSONArray returns null for a missing key; the json.length() call then throws, and
            // the broad catch only logs, leaving the list unchanged.
            JSONArray json = jobj.optJSONArray("WebBlackListConfig");
            for (int i = 0; i < json.length(); i++) {

                // toString also turns numbers or nested objects in the array into text.
                mBlackNameList.put(i, json.get(i).toString());
            }

        } catch (Exception e) {

            MLog.info(TAG, "parser error!");
        }
    }

    @BssValue(property = "live_game_config")
    public void parseLiveGameConfig(String config) {

        // When FP.empty reports the config as empty, every game field keeps its current value.
        if (!FP.empty(config)) {

            // Both exclusion lists are cleared before parsing, so a failure midway can leave them
            // part-filled, for example with host games only.
            mHostExcludeGames.clear();
            mUserExcludeGames.clear();
            try {

                JSONObject json = new JSONObject(config);
                // getJSONArray throws when exclude_game_host is missing, which ends parsing in the
                // catch below.
                JSONArray hostGame = json.getJSONArray("exclude_game_host");
                if (hostGame != null) {

                    for (int i = 0; i < hostGame.length(); i++) {

                        mHostExcludeGames.add(hostGame.getLong(i));
                    }
                }
                // getString throws if error_tips_host is missing, which stops parsing before the
                // user list is read.
                mHostErrorTips = json.getString("error_tips_host");
                JSONArray userGame = json.getJSONArray("exclude_game_user");
                if (userGame != null) {

                    for (int i = 0; i < userGame.length(); i++) {

                        mUserExcludeGames.add(userGame.getLong(i));
                    }
                }
                mUserErrorTips = json.getString("error_tips_user");

                // The mapping is cleared only here, so it keeps its old entries when parsing fails
                // at an earlier step.
                mPluginIdPlayoneIdMapping.clear();
                JSONObject mapping = json.getJSONObject("playoneid_pluginid_mapping");
                if (mapping != null) {

                    Iterator<String> iterator = mapping.keys();
                    while (iterator.hasNext()) {

                        String key = iterator.next();
                        mPluginIdPlayoneIdMapping.put(Integer.valueOf(key), mapping.getLong(key));
                    }
                }

            } catch (JSONException e) {

                MLog.error(TAG, "parseLiveGameConfig error", e);
            }
        }
    }

    /**
     * Prints every field for logging; the SparseArray uses its own text form.
     */
    @Override
    public String toString() {

        return "AppBasicsData{" +
                "mapConfig=" + mapConfig +
                ", mShowHappyCampTip=" + mShowHappyCampTip +
                ", mTabLocation='" + mTabLocation + '\'' +
                ", mDNSv2='" + mDNSv2 + '\'' +
                ", mOKHttp='" + mOKHttp + '\'' +
                ", mHttps='" + mHttps + '\'' +
                ", mGridTitle='" + mGridTitle + '\'' +
                ", mGridIconUrl='" + mGridIconUrl + '\'' +
                ", mOnePieceLiveHome='" + mOnePieceLiveHome + '\'' +
                ", mBingPhoneSkipCount=" + mBingPhoneSkipCount +
                ", mHostExcludeGames=" + mHostExcludeGames +
                ", mHostErrorTips='" + mHostErrorTips + '\'' +
                ", mUserExcludeGames=" + mUserExcludeGames +
                ", mUserErrorTips='" + mUserErrorTips + '\'' +
                ", mPluginIdPlayoneIdMapping=" + mPluginIdPlayoneIdMapping +
                ", mBlackNameList=" + mBlackNameList +
                '}';
    }
}
