/*
 * Plain holder for live video size, frame rate and bit rate, returned by
 * IMediaCore.getLiveStatInfo.
 */
package com.garvato.core.media;

public class LiveStatInfo {
    public int videoWidth;
    public int videoHeight;
    public int videoFrameRate;
    public int videoBitRate;

    public LiveStatInfo() {
    }
}
