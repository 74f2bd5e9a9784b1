// Stand-in for the vendor's host state store (outside code, not available here).
package com.yy.mobile.model.store;

/**
 * Holds the host's current state. The host app (or a test) sets it with {@link #setState};
 * until then the app id is "".
 */
public final class HostStore {

    public static final HostStore INSTANCE = new HostStore();

    private volatile HostState mState = new HostState("");

    private HostStore() {
    }

    public HostState getState() {
        return mState;
    }

    /** null is ignored. */
    public void setState(HostState state) {
        if (state != null) {
            mState = state;
        }
    }
}
