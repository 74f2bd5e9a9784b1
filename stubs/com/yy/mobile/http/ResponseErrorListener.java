// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * Receives a failed request (non-2xx status or I/O error), on the main thread.
 */
public interface ResponseErrorListener {

    void onErrorResponse(RequestError error);
}
