// Stand-in for the vendor's main-plugin bus events (outside code, not available here).
package com.yy.mobile.plugin.main.events;

/**
 * Bus event: an ent protocol packet (its max and min type and its bytes) that no core claimed.
 */
public class IEntClient_onReceiveWithOutTarget_EventArgs {

    private final int mMaxType;
    private final int mMinType;
    private final byte[] mEntProtocol;

    /** Holds the array it is given; nothing here copies it. */
    public IEntClient_onReceiveWithOutTarget_EventArgs(int maxType, int minType, byte[] entProtocol) {
        mMaxType = maxType;
        mMinType = minType;
        mEntProtocol = entProtocol;
    }

    public int getMaxType() {
        return mMaxType;
    }

    public int getMinType() {
        return mMinType;
    }

    public byte[] getEntProtocol() {
        return mEntProtocol;
    }
}
