/*
 * Alert of kind PROTOCOL that is identified by a pair of ints. The pair forms the key tail, for
 * example "3:7", and is appended to the key text as two entries.
 */
package com.garvato.core.alertmonitor;

import org.json.JSONException;

public class ProtocolAlertEvent extends AlertEvent{
    private final int mMaxType;
    private final int mMinType;

    public ProtocolAlertEvent(int maxType, int minType, AlertEventErrorType errorType) {
        super(AlertEventType.PROTOCOL, errorType);
        mMaxType = maxType;
        mMinType = minType;
    }

    @Override
    protected void onKey(StringBuilder sb) throws JSONException {
        // A comma is added only when the builder is non-empty and does not already end in one.
        // With maxType 3 and minType 7, this appends "maxType:3,minType:7".
        int endIndex = sb.length() - 1;
        if (sb.length() <= 0) {
            endIndex = -1;
        }

        if (endIndex != -1 && sb.charAt(endIndex) != ',') {
            sb.append(",");
        }
        sb.append("maxType").append(":").append(mMaxType);
        sb.append(",");
        sb.append("minType").append(":").append(mMinType);
    }

    @Override
    public String getAlertEventKeyContent() {
        return String.valueOf(mMaxType) + ":" + String.valueOf(mMinType);
    }
}
