/*
 * Builds and launches the navigation request that opens a live channel. Callers start with
 * instance(sid, ssid) and chain builder setters, which fill plain fields, a lazily created
 * extension map and a lazily created extras Bundle. They then call build(), which validates the
 * ids, makes sure a token entry exists and logs the result. The resulting object, whose fields are
 * final, merges everything into one Bundle in toBundle(). It wraps that Bundle in an ARouter
 * Postcard for the "/Live/Template" route with FLAG_ACTIVITY_NEW_TASK, and joinChannel() navigates
 * with it.
 */
package com.garvato.core.live.LiveCore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.channeltokenutil.JoinChannelTokenUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * 自动跳转对应的直播
 */
public class JoinChannelIntent {

    private static final String TAG = "JoinChannelIntent";

    private final long sid;
    private final long ssid;
    private final int queryType;
    @Nullable
    private final String templateId;
    @Nullable
    private final String channelFrom;
    @Nullable
    private final HashMap<String, String> extendInfo;
    @Nullable
    private final Bundle extras;

    /**
     * Private, so instances come only from JoinChannelBuilder.build(), which has already run the
     * sid check and added a token.
     */
    private JoinChannelIntent(long sid, long ssid, int queryType, @Nullable String templateId, @Nullable String src, @Nullable HashMap<String, String> extendInfo, @Nullable Bundle extras) {
        this.sid = sid;
        this.ssid = ssid;
        this.queryType = queryType;
        this.templateId = templateId;
        this.channelFrom = src;
        this.extendInfo = extendInfo;
        this.extras = extras;
    }

    private long sid() {
        return sid;
    }

    private long ssid() {
        return ssid;
    }

    @Nullable
    private String templateId() {
        return templateId;
    }

    private String src() {
        return channelFrom;
    }

    /**
     * Hands out a new Bundle each call so callers can change it without touching the stored one;
     * null when no extras setter was used on the builder.
     */
    @Nullable
    private Bundle extras() {
        if (this.extras == null) {
            return null;
        }
        return new Bundle(extras);
    }

    /**
     * Copies into a LinkedHashMap to keep the builder's insertion order; null only if the stored
     * map is null, which build() prevents by always creating it.
     */
    @Nullable
    private HashMap<String, String> extendInfo() {
        if (extendInfo == null) {
            return null;
        }
        return new LinkedHashMap<>(extendInfo);
    }

    @NonNull
    public Bundle toBundle() {
        // Starts from a copy of the extras, and the keys put below overwrite any same-named keys
        // from it, e.g. a "channel_sid" passed through extras(Bundle) is replaced by sid.
        Bundle out = extras() != null ? new Bundle(extras()) : new Bundle();
        // Exactly one of the two is written: a null or empty templateId sends queryType, while any
        // non-empty id, even "0" from templateId(0L), sends the id and leaves queryType out.
        if (TextUtils.isEmpty(templateId())) {
            out.putInt("channel_mobile_query", queryType);
        } else {
            out.putString("channel_templateId", templateId());
        }
        out.putString("channel_from", src());
        out.putLong("channel_sid", sid());
        out.putLong("channel_ssid", ssid());
        // The extension map travels as one Serializable LinkedHashMap copy, or as null when
        // absent.
        out.putSerializable("channel_mobile_extend_info", extendInfo());
        return out;
    }

    public Postcard toPostcard() {
        // toBundle() runs on every call, so each Postcard gets a freshly merged Bundle.
        return ARouter.getInstance().build("/Live/Template").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(toBundle());
    }

    public void joinChannel(@Nullable Context context) {
        // Uses -1 as the request code.
        joinChannel(context, -1);
    }

    public void joinChannel(@Nullable Context context, int requestCode) {
        // A null context makes the call do nothing, and the null navigation callback means routing
        // results are not reported back here.
        if (context != null) {
            ARouter.getInstance().navigation(context, toPostcard(), requestCode, null);
        }
    }

    public static JoinChannelBuilder instance(long sid, long ssid) {
        return new JoinChannelBuilder(sid, ssid);
    }

    @Override
    public String toString() {
        // This text is what build() logs, so it lists all fields plus two values pulled out of
        // extras.
        String out = "JoinChannelIntent{" +
                "sid=" + sid +
                ", ssid=" + ssid +
                ", queryType=" + queryType +
                ", templateId='" + templateId + '\'' +
                ", channelFrom='" + channelFrom + '\'';
        if (extras != null) {
            // Bundle getters return 0 for missing keys, so "anchorUid=0" or "liveType=0" can also
            // mean the key was never set.
            out += ", anchorUid=" + extras.getLong("channel_anchor_uid") +
                    ", liveType=" + extras.getInt("channel_type");
        }
        out += ", extras=" + extras +
                ", extendInfo=" + extendInfo +
                '}';
        return out;
    }

    /**
     * This annotation and the two below have no members and SOURCE retention, so they only label
     * ints and strings in source and are never checked at run time.
     */
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinChannelLiveType {

    }

    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinChannelSrc {

    }

    /**
     * 查找类型，默认为 1
     */
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinChannelQueryType {

    }

    /**
     * Defaults: queryType 1, src "0", anchorUid -1; the map and Bundle stay null until a setter
     * that needs them is called.
     */
    public static class JoinChannelBuilder {

        private final long sid;
        private final long ssid;
        /**
         * Only anchorUid() also writes this value into extras, so the Bundle has no anchor key
         * until that setter runs.
         */
        private long anchorUid = -1;

        /* bundle chanel param */
        @Nullable
        private String templateId;

        /* query param */
        private int queryType = 1;
        @Nullable
        private String src = "0"; /* 频道来源参数 */
        @Nullable
        private HashMap<String, String> extendInfo = null;
        @Nullable
        private Bundle extras = null;

        /**
         * Creates the map on first use; every extension setter goes through here, and build()
         * calls it too, so a built intent always has a map.
         */
        @NonNull
        private HashMap<String, String> extendInfo() {
            if (extendInfo == null) {
                extendInfo = new LinkedHashMap<>();
            }
            return extendInfo;
        }

        /**
         * Creates the Bundle on first use; if no extras setter runs, it stays null and toBundle()
         * starts from an empty Bundle.
         */
        @NonNull
        private Bundle extras() {
            if (extras == null) {
                extras = new Bundle();
            }
            return extras;
        }

        private JoinChannelBuilder(long sid, long ssid) {
            this.sid = sid;
            this.ssid = ssid;
        }

        /**
         * 指定模板id
         *
         * @param templateId 模板id
         * @return this
         */
        public JoinChannelBuilder templateId(long templateId) {
            // String.valueOf(123L) gives "123", so this overload always yields a non-empty id and
            // the query type is then dropped from the bundle.
            return templateId(String.valueOf(templateId));
        }

        /**
         * 指定模板id
         *
         * @param templateId 模板id
         * @return this
         */
        public JoinChannelBuilder templateId(@Nullable String templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * 指定推荐频道id
         *
         * @param recommend 目标频道id
         * @return this
         */
        public JoinChannelBuilder recommend(int recommend) {
            // Stored as decimal text, e.g. 5 becomes "5".
            extendInfo().put("recommed", String.valueOf(recommend));
            return this;
        }

        /**
         * 设置token,参考：
         * {@link JoinChannelTokenUtil}
         * @param token 频道token
         * @return this
         */
        public JoinChannelBuilder token(@Nullable String token) {
            // Whatever JoinChannelTokenUtil returns is stored as is; if it is empty, build()
            // replaces it.
            String c_token = JoinChannelTokenUtil.createOrSetJoinChannelToken(token);
            extendInfo().put("token", c_token   );
            return this;
        }

        /**
         * 设置所属业务
         * @param biz 所属业务
         * @return this
         */
        public JoinChannelBuilder biz(String biz) {
            // An empty biz is ignored, so an earlier non-empty value stays; category() below works
            // the same way.
            if (!StringUtils.isEmpty(biz)) {
                extendInfo().put("channel_biz", biz);
            }
            return this;
        }

        /**
         * 频道分类
         * @param category 频道分类
         * @return this
         */
        public JoinChannelBuilder category(String category) {
            if (!StringUtils.isEmpty(category)) {
                extendInfo().put("channel_category", category);
            }
            return this;
        }

        /**
         * 描述
         *
         * @param desc 描述
         * @return this
         */
        public JoinChannelBuilder desc(@Nullable String desc) {
            // Stored even when null, which then overwrites any earlier description.
            extendInfo().put("home_click_desc", desc);
            return this;
        }

        /**
         * 设置频道参数,参考{@link JoinChannelSrc}
         * @param src 频道参数
         * @return this
         */
        public JoinChannelBuilder src(@NonNull String src) {
            // Written in two places: the field becomes the top-level "channel_from" bundle key,
            // and a copy goes into the extension map under the same key.
            this.src = src;
            extendInfo().put("channel_from", src);
            return this;
        }

        /**
         * 截图（url）
         *
         * @param screenShotUrl 截图（url）
         * @return this
         */
        public JoinChannelBuilder thumb(@Nullable String screenShotUrl) {
            // Extras such as this URL and type() below form the base Bundle in toBundle(), so they
            // reach the route unchanged unless a core key overwrites them.
            extras().putString("channel_screenshot_url", screenShotUrl);
            return this;
        }

        /**
         * 视频还是直播
         *
         * @param type 视频还是直播
         * @return this
         */
        public JoinChannelBuilder type(@JoinChannelLiveType int type) {
            extras().putInt("channel_type", type);
            return this;
        }

        /**
         * 查询类型
         *
         * @param queryType 查询类型
         * @return this
         */
        public JoinChannelBuilder queryType(@JoinChannelQueryType int queryType) {
            // Read by checkParameters() and written to the bundle only when no template id is set.
            this.queryType = queryType;
            return this;
        }

        /**
         * 指定主播的uid
         *
         * @param uid 主播uid
         * @return this
         */
        public JoinChannelBuilder anchorUid(long uid) {
            this.anchorUid = uid;
            // Same key that toString() reads for anchorUid.
            extras().putLong("channel_anchor_uid", uid);
            return this;
        }

        /**
         * 添加扩展参数
         * @param extendInfo 扩展参数表
         * @return this
         */
        public JoinChannelBuilder extendInfo(@Nullable Map<String, String> extendInfo) {
            if (extendInfo != null) {
                // Entries are merged in, and later puts overwrite equal keys, including "token" or
                // "channel_from" set by earlier calls.
                for (Map.Entry<String, String> entry : extendInfo.entrySet()) {
                    extendInfo().put(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public JoinChannelBuilder extras(@Nullable Bundle extras) {
            if (extras != null) {
                // putAll overwrites equal keys, e.g. a "channel_type" here replaces the value set
                // by type().
                extras().putAll(extras);
            }
            return this;
        }

        /**
         * 绑定Channel的跳转参数
         * @return this
         */
        public JoinChannelIntent build() {
            // Runs before the token step; outside debuggable builds a failed check is only logged
            // and build() continues.
            checkParameters();
            // Guarantees a non-empty token entry: a missing or empty token is replaced with the
            // util's result for null.
            if (!extendInfo().containsKey("token") || TextUtils.isEmpty(extendInfo().get("token"))) {
                extendInfo().put("token", JoinChannelTokenUtil.createOrSetJoinChannelToken(null));
            }
            // The intent keeps the builder's own map and Bundle references; its private accessors
            // copy them when read.
            JoinChannelIntent out = new JoinChannelIntent(sid, ssid, queryType, templateId, src, extendInfo, extras);
            MLog.info(TAG, "joinChannel: " + out);
            return out;
        }

        /**
         * 参数校验
         */
        private void checkParameters() {
            //查询类型为 1 时需要 sid > 0
            if (sid <= 0 && queryType == 1) {
                // Example: instance(0, 5).build() with the default queryType 1 fails this check,
                // while queryType(2) skips it whatever the sid.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(" no illegalArgumentException use" +
                        " sid = " + sid + " queryType = " + queryType + ", queryType must LiveTemplateConstant.QUERY_TYPE_SEARCH OR sid must > 0 ");
                // Debuggable builds throw out of build(); other builds log the exception and
                // return the intent anyway.
                if (BasicConfig.getInstance().isDebuggable()) {
                    throw illegalArgumentException;
                } else {
                    MLog.error(TAG, illegalArgumentException);
                }
            }
        }
    }
}
