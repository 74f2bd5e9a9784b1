// Stand-in for the vendor's home-plugin API (outside code, not available here).
package com.yy.mobile.plugin.homeapi.model;

/**
 * Bus event from the host app: a lifecycle step of its activity, such as "ACTIVITY_ONSTART".
 */
public class HostLifeCircleEvent {

    public String mState;

    public HostLifeCircleEvent(String state) {
        mState = state;
    }
}
