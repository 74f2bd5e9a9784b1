// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * Upload progress: bytes sent so far out of the total.
 */
public class ProgressInfo {

    private final long mProgress;
    private final long mTotal;

    public ProgressInfo(long progress, long total) {
        mProgress = progress;
        mTotal = total;
    }

    /** Bytes sent so far. */
    public long getProgress() {
        return mProgress;
    }

    /** Total bytes to send. */
    public long getTotal() {
        return mTotal;
    }

    @Override
    public String toString() {
        return "ProgressInfo{" + mProgress + "/" + mTotal + "}";
    }
}
