/*
 * Turns the config center's flat key-to-string map into an AppBasicsData. It starts from a fresh
 * object with default values. For each known key that is present, it stores the raw string, reads
 * one field from a small JSON object, or hands the string to a parse method on AppBasicsData. A
 * missing key leaves that field at its default, such as -1 for the two int counters, and a
 * JSONException is logged and also leaves the default.
 */
package com.garvato.core.config.model;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBasicsConfig$Parser implements DataParser<AppBasicsData> {

        @Override
        public AppBasicsData parse(Map<String, String> map) {

            Gson gson = Publess.gson();

            AppBasicsData data = new AppBasicsData();
            String value;

            // 频道插件支持的客户端流类型 jsonMap
            value = map.get("universal_json_support_type");
            if (value != null) {

                // TypeToken keeps the full generic type, so Gson builds a map of String lists
                // rather than untyped values.
                Type type = new TypeToken<Map<String, List<String>>>() {}.getType();
                data.mapConfig = gson.fromJson(value, type);
            }

            // 快乐大本营提示是否展示
            value = map.get("HappyCampTip");
            if (value != null) {

                try {

                    // For example {"visible":"1"} gives 1. If "visible" is missing, getString
                    // throws JSONException, which is logged, and the field stays -1.
                    data.mShowHappyCampTip = Integer.valueOf(new JSONObject(value).getString("visible"));

                } catch (JSONException e) {

                    Publess.logger().e(e);
                }
            }

            // Tab文案位置
            value = map.get("TabLocation");
            if (value != null) {

                // The four switch-like settings from here on are stored as raw text, with no
                // parsing or checking.
                data.mTabLocation = value;
            }

            // 是否开启dnsV2 (ip直连) 'true':开启
            value = map.get("DNSv2");
            if (value != null) {

                data.mDNSv2 = value;
            }

            // 是否允许yy使用自身的OKHttp
            value = map.get("OKHttp");
            if (value != null) {

                data.mOKHttp = value;
            }

            // 是否开启https true:开启 #https只针对公共库OkHttp和与业务相关的Retrofit生效
            value = map.get("https");
            if (value != null) {

                data.mHttps = value;
            }

            // 无流量区域默认标识标题
            value = map.get("FreeTrafficAreaConfig");
            if (value != null) {

                try {

                    data.mGridTitle = new JSONObject(value).getString("gridTitle");

                } catch (JSONException e) {

                    Publess.logger().e(e);
                }
            }

            // 无流量区域默认标识图片Icon链接
            value = map.get("FreeTrafficAreaConfig");
            // The same FreeTrafficAreaConfig JSON is read again for its second key, so each key
            // fails on its own: a missing gridTitle does not stop gridIconUrl.
            if (value != null) {

                try {

                    data.mGridIconUrl = new JSONObject(value).getString("gridIconUrl");

                } catch (JSONException e) {

                    Publess.logger().e(e);
                }
            }

            // 结算页面的 "首页" , 类似于 banner
            value = map.get("onepiece_live_home");
            if (value != null) {

                data.mOnePieceLiveHome = value;
            }

            // 进入次数超过后不显示绑定手机号提示弹窗
            value = map.get("bindingPhoneSkipCount");
            if (value != null) {

                try {

                    // Read like HappyCampTip: {"skipcount":"3"} gives 3, and a missing key keeps
                    // -1.
                    data.mBingPhoneSkipCount = Integer.valueOf(new JSONObject(value).getString("skipcount"));

                } catch (JSONException e) {

                    Publess.logger().e(e);
                }
            }

            // 黑名单
            value = map.get("Web_Redirect_Config");
            if (value != null) {

                // The two structured properties are parsed by AppBasicsData itself, which fills
                // its own collections in place.
                data.parseWebRedirect(value);
            }

            // 游戏
            value = map.get("live_game_config");
            if (value != null) {

                data.parseLiveGameConfig(value);
            }

            // This is always a new object, even when the map has none of the keys.
            return data;
        }
}
