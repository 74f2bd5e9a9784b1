// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * Timeout and retries of one request. Each attempt uses the current timeout (for connect and for
 * each read). After a failed attempt (I/O error or timeout, never an HTTP status) the request is
 * tried again while fewer than {@code maxRetries} retries were made, each time with the timeout
 * grown by {@code timeout * backoffMultiplier}. So (8000, 1, 0f) means at most two attempts of
 * 8000 ms each.
 */
public class DefaultRetryPolicy {

    private int mCurrentTimeoutMs;
    private int mCurrentRetryCount;
    private final int mMaxNumRetries;
    private final float mBackoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        mCurrentTimeoutMs = initialTimeoutMs;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /**
     * Called after a failed attempt: counts the retry, grows the timeout, and says whether another
     * attempt is allowed.
     */
    boolean retry() {
        mCurrentRetryCount++;
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * mBackoffMultiplier);
        return mCurrentRetryCount <= mMaxNumRetries;
    }

    @Override
    public String toString() {
        return "DefaultRetryPolicy{timeout=" + mCurrentTimeoutMs + ", retries=" + mCurrentRetryCount
                + "/" + mMaxNumRetries + ", backoff=" + mBackoffMultiplier + "}";
    }
}
