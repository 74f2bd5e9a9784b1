// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uploads one file as the raw request body. Send it with {@link RequestManager#submitRequest}.
 * <ul>
 * <li>method: 1 = POST (the default), 2 = PUT; any other value fails the request.</li>
 * <li>headers: sent as given (null values are skipped); without a Content-Type header the body
 * goes as application/octet-stream.</li>
 * <li>The optional {@link RequestParam} (may be null) adds URL-encoded query parameters.</li>
 * <li>On a 2xx status the response body, as a String, goes to the response listener; the type
 * parameter is expected to be String.</li>
 * </ul>
 * Listeners are called on the main thread; any of them may be null.
 */
public class FileUploadRequest<T> {

    private final String mUrl;
    private final RequestParam mParam;
    private final ResponseListener<T> mResponseListener;
    private final ResponseErrorListener mErrorListener;
    private final ProgressListener mProgressListener;
    private final File mFile;

    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private int mMethod = RequestManager.METHOD_POST;
    private DefaultRetryPolicy mRetryPolicy =
            new DefaultRetryPolicy(RequestManager.DEFAULT_TIMEOUT_MS, 0, 1f);

    public FileUploadRequest(String url, RequestParam param, ResponseListener<T> responseListener,
                             ResponseErrorListener errorListener, ProgressListener progressListener,
                             File file) {
        mUrl = url;
        mParam = param;
        mResponseListener = responseListener;
        mErrorListener = errorListener;
        mProgressListener = progressListener;
        mFile = file;
    }

    /**
     * Names the group this request is counted under in the library's slow-request statistics;
     * here it only tags the request's log lines.
     */
    public String getThresholdType() {
        return "DEFAULT";
    }

    /** Mutable request headers. */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public int getMethod() {
        return mMethod;
    }

    public void setMethod(int method) {
        mMethod = method;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
    }

    String getUrl() {
        return mUrl;
    }

    RequestParam getParam() {
        return mParam;
    }

    File getFile() {
        return mFile;
    }

    ResponseErrorListener getErrorListener() {
        return mErrorListener;
    }

    ProgressListener getProgressListener() {
        return mProgressListener;
    }

    @SuppressWarnings("unchecked")
    void deliverResponse(String body) {
        if (mResponseListener != null) {
            mResponseListener.onResponse((T) body);
        }
    }

    @Override
    public String toString() {
        return "FileUploadRequest{method=" + mMethod + ", url=" + mUrl
                + ", file=" + (mFile == null ? null : mFile.getName())
                + ", thresholdType=" + getThresholdType() + ", retryPolicy=" + mRetryPolicy + "}";
    }
}
