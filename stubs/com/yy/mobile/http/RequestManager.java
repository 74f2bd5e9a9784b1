// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.log.MLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests with HttpURLConnection on background threads and delivers every reply (response,
 * error, progress) on the main thread through a Handler on the main Looper.
 * A 2xx status is a success; any other status, or an I/O error after the retries, goes to the
 * error listener as a {@link RequestError}.
 */
public class RequestManager {

    private static final String TAG = "RequestManager";

    /** Connect and read timeout of a query, and the default of an upload. */
    static final int DEFAULT_TIMEOUT_MS = 10000;

    static final int METHOD_POST = 1;
    static final int METHOD_PUT = 2;

    private static final int BUFFER_SIZE = 8 * 1024;

    private static RequestManager sInstance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "yy-http-" + mCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    public static synchronized RequestManager instance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    private RequestManager() {
    }

    public void submitStringQueryRequest(String url, RequestParam param,
                                         ResponseListener<String> responseListener,
                                         ResponseErrorListener errorListener) {
        submitStringQueryRequest(url, param, responseListener, errorListener, false);
    }

    /**
     * GET {@code url} with the params' URL-encoded query; the body of a 2xx reply goes to the
     * response listener as a String. {@code shouldCache} asks the library to cache the reply; this
     * stand-in keeps no cache, so every call goes to the network.
     */
    public void submitStringQueryRequest(final String url, final RequestParam param,
                                         final ResponseListener<String> responseListener,
                                         final ResponseErrorListener errorListener,
                                         boolean shouldCache) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String fullUrl = url;
                try {
                    fullUrl = appendParams(url, param);
                    ResponseData data = execute("GET", fullUrl, null, null, null,
                            new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 0, 1f));
                    final String body = bodyString(data);
                    if (isSuccess(data.statusCode)) {
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                if (responseListener != null) {
                                    responseListener.onResponse(body);
                                }
                            }
                        });
                    } else {
                        MLog.error(TAG, "GET " + fullUrl + " failed, status " + data.statusCode);
                        postError(errorListener,
                                new RequestError("HTTP status " + data.statusCode, data, null));
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "GET " + fullUrl + " failed", e);
                    postError(errorListener, new RequestError(String.valueOf(e), null, e));
                }
            }
        });
    }

    /**
     * Uploads the request's file as the body (see {@link FileUploadRequest}); progress, response
     * and error go to the request's listeners.
     */
    public void submitRequest(final FileUploadRequest<?> request) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String method;
                    if (request.getMethod() == METHOD_POST) {
                        method = "POST";
                    } else if (request.getMethod() == METHOD_PUT) {
                        method = "PUT";
                    } else {
                        throw new IllegalArgumentException("unsupported upload method " + request.getMethod());
                    }
                    File file = request.getFile();
                    if (file == null || !file.isFile()) {
                        throw new IOException("no file to upload: " + file);
                    }
                    DefaultRetryPolicy policy = request.getRetryPolicy() != null ? request.getRetryPolicy()
                            : new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 0, 1f);
                    ResponseData data = execute(method, appendParams(request.getUrl(), request.getParam()),
                            request.getHeaders(), file, request.getProgressListener(), policy);
                    final String body = bodyString(data);
                    MLog.info(TAG, "[" + request.getThresholdType() + "] " + method + " " + request.getUrl()
                            + " status " + data.statusCode);
                    if (isSuccess(data.statusCode)) {
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                request.deliverResponse(body);
                            }
                        });
                    } else {
                        postError(request.getErrorListener(),
                                new RequestError("HTTP status " + data.statusCode, data, null));
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "[" + request.getThresholdType() + "] upload " + request.getUrl() + " failed", e);
                    postError(request.getErrorListener(), new RequestError(String.valueOf(e), null, e));
                }
            }
        });
    }

    /**
     * Runs one request, trying again after an I/O error as the policy allows. The reply of any
     * status is returned; only I/O errors throw.
     */
    private ResponseData execute(String method, String url, Map<String, String> headers, File body,
                                 ProgressListener progressListener, DefaultRetryPolicy policy)
            throws IOException {
        while (true) {
            try {
                return executeOnce(method, url, headers, body, progressListener, policy.getCurrentTimeout());
            } catch (IOException e) {
                if (e instanceof MalformedURLException || !policy.retry()) {
                    throw e;
                }
                MLog.info(TAG, method + " " + url + " retry after: " + e + ", " + policy);
            }
        }
    }

    private ResponseData executeOnce(String method, String url, Map<String, String> headers, File body,
                                     ProgressListener progressListener, int timeoutMs) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (body != null) {
                if (conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                }
                long total = body.length();
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(total);
                OutputStream out = conn.getOutputStream();
                InputStream in = new FileInputStream(body);
                try {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    long sent = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        sent += n;
                        int percent = total > 0 ? (int) (sent * 100 / total) : 100;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postProgress(progressListener, new ProgressInfo(sent, total));
                        }
                    }
                    if (total == 0) {
                        postProgress(progressListener, new ProgressInfo(0, 0));
                    }
                    out.flush();
                } finally {
                    in.close();
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new ResponseData(status, readAll(in));
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** The body decoded as UTF-8. */
    private static String bodyString(ResponseData data) {
        return new String(data.data, Charset.forName("UTF-8"));
    }

    private static boolean isSuccess(int status) {
        return status >= 200 && status < 300;
    }

    /** {@code url} plus the params as a URL-encoded (UTF-8) query; null values are sent empty. */
    static String appendParams(String url, RequestParam param) throws UnsupportedEncodingException {
        if (param == null || param.getUrlParams() == null || param.getUrlParams().isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        boolean first = !url.endsWith("?") && !url.endsWith("&");
        if (first) {
            sb.append(url.indexOf('?') >= 0 ? '&' : '?');
        }
        boolean needAmp = false;
        for (Map.Entry<String, String> entry : param.getUrlParams().entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            if (needAmp) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
            if (entry.getValue() != null) {
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            needAmp = true;
        }
        return sb.toString();
    }

    private static void postProgress(final ProgressListener listener, final ProgressInfo info) {
        if (listener == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(info);
            }
        });
    }

    private static void postError(final ResponseErrorListener listener, final RequestError error) {
        if (listener == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onErrorResponse(error);
            }
        });
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
