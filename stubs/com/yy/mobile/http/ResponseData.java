// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

/**
 * What the server sent back: status code and raw body (empty when there was none).
 */
public class ResponseData {

    public final int statusCode;

    public final byte[] data;

    public ResponseData(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data == null ? new byte[0] : data;
    }
}
