/*
 * Builds one JSON log record through chained calls and hands it to the YY2MIStatisticReporter API.
 * with creates a fresh builder holding a log type and an empty JSONObject. addProperty and the two
 * addRoomId overloads put string values into it, each returning the builder. report sends the type
 * together with the object's JSON text. Adding the same key again replaces the earlier value, and
 * a JSONException is logged and skipped so the chain keeps going.
 */
package com.garvato.core.statistic;

import android.text.TextUtils;

import com.yy.mobile.miapi.YY2MIStatisticReporter;
import com.yy.mobile.replugin.ApiBridge;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class YY2MIStatisticReporterProxy {
    private static final String TAG = "YY2MIStatisticReporterProxy";
    private int logType;
    private JSONObject mJSONObject;


    private YY2MIStatisticReporterProxy(int logType) {
        mJSONObject = new JSONObject();
        this.logType = logType;
    }

    public static YY2MIStatisticReporterProxy with(int type) {
        return new YY2MIStatisticReporterProxy(type);
    }

    /**
     * Skips the pair when the key or the value is null or empty, so this method cannot store an
     * empty string.
     */
    public YY2MIStatisticReporterProxy addProperty(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        try {
            mJSONObject.put(key, value);
        } catch (JSONException e) {
            MLog.error(TAG, e);
        }
        return this;
    }

    /**
     * Writes topCid_subCid, so 123 and 0 give "123_0". An empty string is written only when both
     * ids are zero or negative, so one negative id still appears, as in "-1_5".
     */
    public YY2MIStatisticReporterProxy addRoomId(String key, long topCid, long subCid) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            if (topCid <= 0 && subCid <= 0) {
                mJSONObject.put(key, "");
            } else {
                mJSONObject.put(key, topCid + "_" + subCid);
            }
        } catch (JSONException e) {
            MLog.error(TAG, e);
        }
        return this;
    }

    /**
     * Writes an empty string only when both ids are null or empty. Otherwise a null on one side is
     * joined as text, so "12" and null give "12_null".
     */
    public YY2MIStatisticReporterProxy addRoomId(String key, String topCid, String subCid) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            if (TextUtils.isEmpty(topCid) && TextUtils.isEmpty(subCid)) {
                mJSONObject.put(key, "");
            } else {
                mJSONObject.put(key, topCid + "_" + subCid);
            }
        } catch (JSONException e) {
            MLog.error(TAG, e);
        }
        return this;
    }

    /**
     * Sends nothing when the bridge has no API. The JSON object is not cleared, so calling report
     * again sends the same record.
     */
    public void report() {
        YY2MIStatisticReporter api = ApiBridge.INSTANCE.getApi(YY2MIStatisticReporter.class);
        if (null != api) {
            api.record(logType, mJSONObject.toString());
        }
    }


}
