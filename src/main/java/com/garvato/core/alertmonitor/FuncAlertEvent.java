/*
 * Alert of kind FUNCTION that is identified by one UgcFunction value. Its name forms the key tail
 * and is appended to the key text as a "function" entry.
 */
package com.garvato.core.alertmonitor;

import org.json.JSONException;

public class FuncAlertEvent extends AlertEvent {
    private UgcFunction mFunction;

    public FuncAlertEvent(UgcFunction function, AlertEventErrorType errorType) {
        super(AlertEventType.FUNCTION, errorType);
        mFunction = function;
    }

    @Override
    public String getAlertEventKeyContent() {
        return mFunction.name();
    }

    @Override
    protected void onKey(StringBuilder sb) throws JSONException{
        // An empty builder gives -1 and no leading comma. Coming from buildKeyJson, the builder
        // already ends in ",", so the result is, for example, "...,function:RECORD_VIDEO". A null
        // function throws NullPointerException here and in getAlertEventKeyContent.
        int endIndex = sb.length() - 1;
        if (sb.length() <= 0) {
            endIndex = -1;
        }

        if (endIndex != -1 && sb.charAt(endIndex) != ',') {
            sb.append(",");
        }
        sb.append("function").append(":").append(mFunction.name());
    }

    public static enum UgcFunction{
        /** 录视频事件 */
        RECORD_VIDEO,
        /** 播放视频事件 */
        PLAY_VIDEO,
        /** 私信事件 */
        PRIVATE_MSG,
        /** 上传视频事件 */
        UPLOAD_VIDEO,
        /** 编辑视频事件 */
        EDIT_VIDEO,
        /** 录音事件 */
        RECORD_AUDIO,
        /** 上传Log事件 */
        UPLOAD_LOG;
    }
}
