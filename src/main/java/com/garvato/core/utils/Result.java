package com.garvato.core.utils;

/**
 * The common HTTP reply {"code":..., "data":..., "message":...}; filled by Gson. code 0 is success.
 */
public class Result<T> {
    /**
     * Stays 0 when the reply has no code field, which reads as success.
     */
    public int code;
    public T data;
    public String message;

    @Override
    public String toString() {
        return "Result{" + "code=" + code + ", data=" + data + ", message='" + message + '\'' + '}';
    }
}
