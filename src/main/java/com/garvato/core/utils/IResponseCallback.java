package com.garvato.core.utils;

import com.yy.mobile.http.RequestError;

/**
 * Callback contract for HttpRequest: one success method, a general failure hook, and two
 * cause-specific hooks that HttpRequest calls after onFailure.
 */
public interface IResponseCallback<T> {
    /**
     * 请求成功
     */
    void onSuccess(T t);

    /**
     * 请求失败
     */
    void onFailure();

    /**
     * 请求错误回调
     *
     * @param error
     */
    void onRequestFailure(RequestError error);

    /**
     * 返回错误码回调,相当于返回来的error类
     */
    void onResultFailure(int code, String message);
}
