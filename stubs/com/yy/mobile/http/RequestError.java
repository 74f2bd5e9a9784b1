// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * A failed request. {@link #responseData} holds the server's reply for a non-2xx status, and is
 * null when no reply arrived (I/O error, timeout, bad URL); the cause is set in that case.
 */
public class RequestError extends Exception {

    private static final long serialVersionUID = 1L;

    public final ResponseData responseData;

    public RequestError(String message, ResponseData responseData, Throwable cause) {
        super(message, cause);
        this.responseData = responseData;
    }
}
