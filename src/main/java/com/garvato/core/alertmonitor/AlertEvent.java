/*
 * Base for alert events that are told apart by a string key and described by colon-and-comma text.
 * Each event fixes its kind and error type when constructed, and takes its id from
 * SystemClock.uptimeMillis() at creation. The expiry flag, the immediate-report flag and the
 * expire value can be changed afterward. Subclasses supply the tail of the key through
 * getAlertEventKeyContent, and their own fields through onKey, which buildKeyJson calls after
 * writing the two type names. Extra pairs gathered by addExtra are rendered separately by
 * buildExtraJson.
 */
package com.garvato.core.alertmonitor;

import android.os.SystemClock;

import com.yy.mobile.util.valid.BlankUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public abstract class AlertEvent {
    public static enum AlertEventType {
        PROTOCOL,
        FUNCTION
    }

    public static enum AlertEventErrorType {
        /** 协议超时 */
        PROTOCOL_NOT_ACK,
        /** 协议返回结果异常 */
        PROTOCOL_RESULT_ABNORMAL,
        /** 上传视频失败 */
        UPLOAD_VIDEO_FAIL,
        /** 上传Log失败 */
        UPLOAD_LOG_FAIL,
        /** 转码失败 */
        TRANS_CODE_FAIL,
        /** 录视频失败 */
        RECORD_VIDEO_FAIL,
        /** 播放视频失败 */
        PLAY_VIDEO_FAIL,
        /** 编辑视频失败 */
        EDIT_VIDEO_FAIL,
        /** 录音失败 */
        RECORD_AUDIO_FAIL,
        /** 下载音乐失败 */
        DOWNLOAD_MUSIC_FAIL,
        /** 转码统计 */
        TRANSCODE_VIDEO_STATISTIC,
        /** 发私信失败 */
        SEND_PM_FAIL,
        /** 同步私信失败 */
        SYNC_PM_FAIL,
        /** 拉黑失败 */
        PM_BLOCK_SOMEONE_FAIL,
        /** 更新私信开关失败 */
        PM_UPDATE_SWITCH_FAIL,
        /** 查询用户黑名单失败 */
        PM_QUERY_BLOCK_FAIL,
        /** 查询开发版黑名单失败 */
        PM_QUERY_MASTER_BLOCK_FAIL}


    /**
     * Starts true for every event; only shouldExpire reads it here.
     */
    protected boolean mShouldExpire = true;

    protected boolean mShouldReportImmediately = false;
    /**
     * expire time.
     */
    protected long mExpire = DEFAULT_EXPIRE;
    /**
     * alert event id, taken from the uptime at creation.
     */
    protected long mEventId = SystemClock.uptimeMillis();

    protected final AlertEventType mAlertEventType;
    protected final AlertEventErrorType mAlertEventErrorType;
    public String mAlertEventDesc;
    protected Map<String, String> mExtra;

    /**
     * 30 * 1000 = 30000, the starting mExpire of every event until setExpire replaces it.
     */
    private static final int DEFAULT_EXPIRE = 30 * 1000;

    /**
     * Neither argument is checked; a null type or error type makes getAlertEventKey, buildKeyJson
     * and toString throw NullPointerException.
     */
    public AlertEvent(AlertEventType type, AlertEventErrorType errorType) {
        mAlertEventType = type;
        mAlertEventErrorType = errorType;
    }

    /**
     * Example: a FuncAlertEvent for PLAY_VIDEO with PLAY_VIDEO_FAIL gets the key
     * "FuncAlertEvent-FUNCTION-PLAY_VIDEO_FAIL-PLAY_VIDEO".
     */
    public String getAlertEventKey() {
        return getAlertEventKeyPrex() + "-" + getAlertEventKeyContent();
    }

    public abstract String getAlertEventKeyContent();

    private String getAlertEventKeyPrex()  {
        // getClass() is the runtime class, so each subclass gets its own prefix.
        return getClass().getSimpleName() + "-" + mAlertEventType.name() + "-" + mAlertEventErrorType.name();
    }

    public AlertEventType getAlertEventType() {
        return mAlertEventType;
    }

    public AlertEventErrorType getAlertEventErrorType() {
        return mAlertEventErrorType;
    }

    public long getEventId() {
        return mEventId;
    }

    public long getExpire() {
        return mExpire;
    }

    public void setExpire(long expire) {
        mExpire = expire;
    }

    public void setShouldExpire(boolean shouldExpire) {
        mShouldExpire = shouldExpire;
    }

    public boolean shouldExpire() {
        return mShouldExpire;
    }

    public void setShouldReportImmediately(boolean shouldImmediately) {
        mShouldReportImmediately = shouldImmediately;
    }

    public boolean shouldReportImmediately() {
        return mShouldReportImmediately;
    }

    public String getAlertEventDesc() {
        return mAlertEventDesc;
    }

    /**
     * A blank key or value is dropped silently. The map is created only on the first accepted
     * pair, so mExtra stays null if nothing is added. A repeated key overwrites the earlier value.
     */
    public void addExtra(String key, String value) {
        if (BlankUtil.isBlank(key) || BlankUtil.isBlank(value)) {
            return;
        }

        if (mExtra == null) {
            mExtra = new HashMap<String, String>();
        }
        mExtra.put(key, value);
    }

    public void setAlertEventDesc(String alertEventDesc) {
        this.mAlertEventDesc = alertEventDesc;
    }

    /**
     * Writes, for example, "alert_type:PROTOCOL,alert_error_type:PROTOCOL_NOT_ACK," and leaves the
     * trailing comma for onKey to follow.
     */
    public String buildKeyJson() throws JSONException {
        StringBuilder sb = new StringBuilder();
        sb.append("alert_type").append(":").append(mAlertEventType.name());
        sb.append(",");
        sb.append("alert_error_type").append(":").append(mAlertEventErrorType.name());
        sb.append(",");

        onKey(sb);
        return sb.toString();
    }

    public String buildExtraJson() throws JSONException {
        // Returns null when BlankUtil reports the map blank, so callers must handle a missing
        // extra.
        if (BlankUtil.isBlank(mExtra)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = mExtra.keySet().iterator();
        // Pairs come out in HashMap iteration order, which is not insertion order. A comma is
        // added only while another key follows, so {a=1, b=2} yields "a:1,b:2" or "b:2,a:1".
        while (iter.hasNext()) {
            String key = iter.next();
            String value = mExtra.get(key);
            sb.append(key).append(":").append(value);
            if (iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    protected abstract void onKey(StringBuilder sb) throws JSONException;

    @Override
    public String toString() {
        // Prints enum ordinals, not names, so reordering either enum changes this output.
        return "mAlertEventType:" + mAlertEventType.ordinal() + ", mAlertEventErrorType:" + mAlertEventErrorType.ordinal() + ", mAlertEventDesc:" + mAlertEventDesc;
    }
}
