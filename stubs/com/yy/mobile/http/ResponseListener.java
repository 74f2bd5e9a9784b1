// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * Receives a successful (2xx) response, on the main thread.
 */
public interface ResponseListener<T> {

    void onResponse(T response);
}
