// Stand-in for the vendor's main-plugin bus events (outside code, not available here).
package com.yy.mobile.plugin.main.events;

/**
 * Bus event: service data for an app id, to be handled as if it had come from the service.
 */
public class ISvcDataClient_onSvcDataNotify_EventArgs {

    private final int mAppId;
    private final byte[] mData;

    /** Holds the array it is given; nothing here copies it. */
    public ISvcDataClient_onSvcDataNotify_EventArgs(int appId, byte[] data) {
        mAppId = appId;
        mData = data;
    }

    public int getAppId() {
        return mAppId;
    }

    public byte[] getData() {
        return mData;
    }
}
