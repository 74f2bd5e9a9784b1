// Stand-in for the vendor's host state store (outside code, not available here).
package com.yy.mobile.model.store;

/**
 * What the host app tells the plug-ins about itself: its app id.
 */
public class HostState {

    private final String mAppId;

    public HostState(String appId) {
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }
}
