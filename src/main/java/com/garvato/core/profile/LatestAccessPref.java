/*
 * Persists the user's recently entered channels and per-channel display extras in a private
 * SharedPreferences file, through one lazily created shared instance. The recent list is JSON
 * under a per-uid key, newest first and capped at 20 entries. The extras are one flat JSON string
 * map whose keys start with the channel's topSid_subSid. Adding a channel with extras updates the
 * list and saves the extras at once; for non-official channels it then asks a server for a
 * description, cover and name and merges them in later. Which channels count as official lives
 * only in memory, so addOfficialSet must run before saving for it to matter.
 */
package com.garvato.core.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.pref2.SharedPreferencesUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.YSharedPref;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.UriProvider;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LatestAccessPref extends YSharedPref {

    private static final String TAG = "LatestAccessPref";

    /**
     * Created on the first call to instance() and reused after that; instance() is synchronized so
     * two threads cannot build two copies.
     */
    private static LatestAccessPref sInst;

    private LatestAccessPref(SharedPreferences pref) {
        super(pref);
    }
    /**
     * Held only in memory and never written to preferences, so it starts empty in each new
     * instance and is filled solely by addOfficialSet.
     */
    private Set<Long> mOfficialSet = new HashSet<>(); //官频

    public synchronized static LatestAccessPref instance() {
        if (sInst == null) {
            SharedPreferences pref = SharedPreferencesUtils.getSharedPreferences(BasicConfig
                    .getInstance().getAppContext(), "LatestAccessPref", Context
                    .MODE_PRIVATE);
            sInst = new LatestAccessPref(pref);
        }
        return sInst;
    }

    private static final String ACCESS_KEY = "myAccessList";
    private static final String ACCESS_EXTEND_KEY = "myAccessExtend";

    /**
     * Key for one uid's list; uid 0, the only value the public methods pass, gives
     * "myAccessList|0".
     */
    private String getAccessKey(long uid) {
        return ACCESS_KEY + "|" + uid;
    }

    public List<MyChannelInfo> getChannelList() {
        return getChannelList(0);
    }

    /**
     * Returns an empty list when nothing is stored or when parsing throws; the error is logged and
     * the stored text is left unchanged.
     */
    private List<MyChannelInfo> getChannelList(long uid) {
        String channelsJson = instance().get(getAccessKey(uid));
        List<MyChannelInfo> chList = new ArrayList<>();
        if (!TextUtils.isEmpty(channelsJson)) {
            try {
                chList = JsonParser.parseJsonList(channelsJson, MyChannelInfo.class);
            } catch (Throwable e) {
                MLog.error(TAG, e);
            }
        }
        return chList;
    }

    public void deleteChannelList() {
        instance().clear();
    }

    public void addChannelList(ChannelInfo mInfo) {
        addChannelList(0, mInfo);
    }

    /**
     * Updates the recent list first, then the extras. Extras are written even when the list step
     * skips a channel whose topSid is 0.
     */
    public void addChannelList(ChannelInfo mInfo, HashMap<String, String> mExtendInfo) {
        addChannelList(0, mInfo);
        saveExtendMap(mInfo, mExtendInfo);
    }

    /**
     * Extras are keyed as topSid_subSid_name: for topSid 12 and subSid 34 the official flag goes
     * under "12_34_channel_official_program" with "1" or an empty string. For non-official
     * channels, the shown nick name comes from the passed extras; otherwise it comes from the
     * cached info of the current top mic user, preferring reserve1 over nickName. With no cached
     * info, no name is written. A null extras map counts as empty, and any throwable is logged
     * rather than thrown.
     */
    private void saveExtendMap(ChannelInfo mInfo, HashMap<String, String> mExtendInfo) {
        try {
            if (mExtendInfo == null) {
                mExtendInfo = new HashMap<>();
            }
            boolean isOfficial = isOfficialSet(mInfo.topSid);
            MLog.info(TAG, "官频:" + isOfficial);
            String preKey = mInfo.topSid + "_" + mInfo.subSid;
            Map<String, String> extendMap = getExtendMap();
            String cOfficial = preKey + "_" + "channel_official_program";
            extendMap.put(cOfficial, isOfficial?"1":"");
            if (!isOfficial) {
                String nickName = mExtendInfo.get("channel_show_nick_name");
                if (!TextUtils.isEmpty(nickName)) {
                    extendMap.put(preKey + "_" + "channel_show_nick_name", nickName); //主播昵称
                } else {
                    long micId = ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId();
                    UserInfo info = ICoreManagerBase.getUserCore().getCacheUserInfoByUid(micId);
                    if (info != null) {
                        if (!TextUtils.isEmpty(info.reserve1)) {
                            nickName = info.reserve1; //业务主播昵称
                        } else {
                            nickName = info.nickName; //pass昵称
                        }
                        extendMap.put(preKey + "_" + "channel_show_nick_name", nickName); //主播昵称
                    }
                }
            }
            // The anchor uid is written for official channels too, whenever the channel link core
            // is available.
            IChannelLinkCore core = ICoreManagerBase.getCore(IChannelLinkCore.class);
            if (core != null) {
                long mAnchorUid = core.getCurrentTopMicId();
                extendMap.put(preKey + "_" + "channel_anchor_uid", String.valueOf(mAnchorUid)); //主播uid
            }
            // Saved here before the cover default below is added, so the channelLogo entry reaches
            // storage only if the later response saves this channel.
            put(ACCESS_EXTEND_KEY, JsonParser.toJson(extendMap));
            if (!isOfficial) {
                //非官频获取desc和封面截图
                if (!TextUtils.isEmpty(mInfo.channelLogo)) {
                    extendMap.put(preKey + "_" + "channel_screenshot_url", mInfo.channelLogo); //默认的封面截图
                }
                // Asynchronous. The response writes into the same map instance, and this channel's
                // entries are saved again only when at least one field is non-empty.
                getChannelDescAndSave(mInfo, extendMap);
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Asks for the channel by its topSid_subSid pair and, on code "0", looks through data for the
     * entry with the same sid and ssid; only the first match is used. Non-empty desc, thumb and
     * name overwrite the description, cover and nick name keys, so a server name replaces the nick
     * name chosen earlier. Malformed JSON or missing fields raise JSONException, which is printed
     * and skips saving; request errors are only logged.
     */
    private void getChannelDescAndSave(ChannelInfo info, Map<String, String> extendMap) {
        DefaultRequestParam param = new DefaultRequestParam();
        final String preKey = info.topSid + "_" + info.subSid;
        param.put("sid_ssids", preKey);
        RequestManager.instance().submitStringQueryRequest(UriProvider.RECENT_ACCESS, param,
                new ResponseListener<String>() {
                    @Override
                    public void onResponse(String content) {
                        try {
                            JSONObject jObject = new JSONObject(content);
                            String code = jObject.get("code").toString();
                            if (TextUtils.equals(code, "0")) {
                                JSONArray array = jObject.getJSONArray("data");
                                int cnt = array.length();
                                for (int i = 0; i < cnt; i++) {
                                    JSONObject arrayObject = array.getJSONObject(i);
                                    String topSid = arrayObject.get("sid").toString();
                                    String subSid = arrayObject.get("ssid").toString();
                                    // Compared as text, so sid 12 with ssid 34 matches the preKey
                                    // "12_34".
                                    if (TextUtils.equals(preKey, topSid + "_" + subSid)) {
                                        String desc = arrayObject.get("desc").toString();
                                        String thumb = arrayObject.get("thumb").toString();
                                        String name = arrayObject.get("name").toString();
                                        boolean needSave = false;
                                        if (!TextUtils.isEmpty(desc)) {
                                            extendMap.put(preKey + "_" + "home_click_desc", desc); //简介
                                            needSave = true;
                                        }
                                        
                                        if (!TextUtils.isEmpty(thumb)) {
                                            extendMap.put(preKey + "_" + "channel_screenshot_url", thumb); //封面截图
                                            needSave = true;
                                        }

                                        if (!TextUtils.isEmpty(name)) {
                                            extendMap.put(preKey + "_" + "channel_show_nick_name", name); //主播昵称
                                            needSave = true;
                                        }

                                        if(needSave){
                                            // Only this channel's entries go onto the map saved
                                            // now, so extras saved meanwhile for others stay.
                                            Map<String, String> latest = getExtendMap();
                                            for (Map.Entry<String, String> entry : extendMap.entrySet()) {
                                                if (entry.getKey().startsWith(preKey + "_")) {
                                                    latest.put(entry.getKey(), entry.getValue());
                                                }
                                            }
                                            put(ACCESS_EXTEND_KEY, JsonParser.toJson(latest));
                                        }
                                        break;
                                    }
                                }
                            }
                            MLog.info(TAG, "getChannelDescAndSave ret:" + content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(RequestError requestError) {
                        MLog.error(TAG, "get desc err:" + requestError);
                    }
                });
    }

    /**
     * Each call parses the stored text anew into a fresh map, so changes to the returned map are
     * kept only after updateMap or another save. Empty or missing text yields an empty map; if
     * JsonParser throws, Gson parses the same text as a fallback.
     */
    public Map<String, String> getExtendMap() {
        Map<String, String> extendMap = new HashMap<>();
        String content = getString(ACCESS_EXTEND_KEY, "");
        if (!TextUtils.isEmpty(content)) {
            try {
                extendMap = JsonParser.parseJsonMap(content, String.class, String.class);
            } catch (Throwable e) {
                extendMap = new Gson().fromJson(content, new TypeToken<Map<String, String>>(){}.getType());
            }
        }
        return extendMap;
    }

    /**
     * Replaces the whole stored extras map with this one; a null map leaves storage untouched.
     */
    public void updateMap(Map<String, String> map) {
        if (map == null) {
            return;
        }
        put(ACCESS_EXTEND_KEY, JsonParser.toJson(map));
    }

    /**
     * Ignores channels with topSid 0. Entries are matched by topSid alone, so entering another sub
     * channel of the same top channel updates that entry and moves it to the front, keeping its
     * old logo when the new one is empty. After insertion at index 0, the last entry is dropped if
     * the size passes 20: with 20 stored and a new channel added, 21 becomes 20 and the oldest
     * goes. Any throwable is logged.
     */
    private void addChannelList(long uid, ChannelInfo mInfo) {
        if (mInfo.topSid == 0) {
            return;
        }
        try {
            List<MyChannelInfo> chList = getChannelList(uid);
            MyChannelInfo foundChannel = null;
            MyChannelInfo info = new MyChannelInfo();
            info.setTopAsid(mInfo.topASid);
            info.setTopSid(mInfo.topSid);
            info.setSubSid(mInfo.subSid);
            if (!TextUtils.isEmpty(mInfo.channelLogo)) {
                info.setChannelLogo(mInfo.channelLogo);
            }
            info.setChannelName(mInfo.channelTopName);
            info.setOnlineCount(mInfo.onlineCount);
            info.setTemplateid(mInfo.templateid);
            info.setEnterChannelTime(mInfo.enterChannelTime);
            int foundIndex = -1;

            for (int i = 0; i < chList.size(); i++) {
                MyChannelInfo infoTemp = chList.get(i);
                if (infoTemp.getTopSid() == mInfo.topSid) {
                    foundChannel = infoTemp;
                    foundIndex = i;
                    break;
                }
            }

            // Removed before the re-insert so the channel appears once, at the front.
            if (foundIndex != -1) {
                chList.remove(foundIndex);
            }
            if (foundChannel != null) {
                foundChannel.setTopAsid(mInfo.topASid);
                foundChannel.setTopSid(mInfo.topSid);
                foundChannel.setSubSid(mInfo.subSid);
                if (!TextUtils.isEmpty(mInfo.channelLogo)) {
                    foundChannel.setChannelLogo(mInfo.channelLogo);
                }
                foundChannel.setChannelName(mInfo.channelTopName);
                foundChannel.setOnlineCount(mInfo.onlineCount);
                foundChannel.setTemplateid(mInfo.templateid);
                foundChannel.setEnterChannelTime(mInfo.enterChannelTime);
                chList.add(0, foundChannel);
            } else {
                chList.add(0, info);
            }
            if (chList.size() > 20) {
                chList.remove(chList.size()-1);
            }
            String json = JsonParser.toJson(chList);
            put(getAccessKey(uid), json);
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Overwrites the uid 0 list with the given one as is, without the 20-entry cap or duplicate
     * checks; errors are logged.
     */
    public void updateList(List<MyChannelInfo> list) {
        try {
            String json = JsonParser.toJson(list);
            put(getAccessKey(0), json);
            MLog.info(TAG, "update bucket");
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    /**
     * Official status affects only saves made after this call; flags already saved stay as
     * written.
     */
    public void addOfficialSet(long topSid) {
        mOfficialSet.add(topSid);
    }

    public boolean isOfficialSet(long topSid) {
        return mOfficialSet.contains(topSid);
    }
}
