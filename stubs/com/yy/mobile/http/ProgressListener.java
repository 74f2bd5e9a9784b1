// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * Receives upload progress on the main thread: at each whole percent and once at the end.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo info);
}
