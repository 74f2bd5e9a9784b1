package com.garvato.core.h5push;

/**
 * h5 push callback
 */

public interface IH5PushCallback {
    /**
     * Delivered on the Android main thread by H5PushManager.
     */
    public void onReceiveH5RegisteredPush(H5PushResult result);
}
