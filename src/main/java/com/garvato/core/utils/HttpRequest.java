/*
 * Sends a string query through RequestManager with the common parameters plus caller extras, then
 * routes the response by the callback's concrete type. Parsed responses become a Result whose code
 * and data decide between onSuccess and the failure hooks. These are delivered on the main thread
 * through YYTaskExecutor.
 */
package com.garvato.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.lang.reflect.Type;
import java.util.List;

public class HttpRequest {
    private static final String TAG = "HttpRequest";

    public static final int SUCCESS_CODE = 0;

    /**
     * 不带额外参数发送请求
     * @param url
     * @param callback
     */
    public static <T> void sendRequest(final String url, final IResponseCallback callback) {
        sendRequest(url, null,  callback);
    }

    /**
     * 发送请求，公共参数之外追加param中的参数
     * @param url
     * @param param
     * @param callback
     */
    public static void sendRequest(final String url, final RequestParam param, final IResponseCallback callback) {
        MLog.info(TAG, "sendRequest url:" + url);
        // With no callback, nothing beyond the url is logged and no request is sent.
        if (callback == null)
            return;

        // A fresh param object is created per request, so merging the caller's extras below does
        // not touch other requests.
        RequestParam commonParam = CommonParamUtil.fillCommonParam();
        if (param != null) {
            // Caller URL params are merged into the common ones, and the caller's cache controller
            // replaces the default one.
            commonParam.getUrlParams().putAll(param.getUrlParams());
            commonParam.setCacheController(param.getCacheController());
        }

        ResponseListener<String> successListener = new ResponseListener<String>() {
            @Override
            public void onResponse(final String response) {
                MLog.info(TAG, "successListener onResponse:" + response);
                // An empty body fails straight away on the main thread, without parsing.
                if (TextUtils.isEmpty(response)) {
                    YYTaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    });
                } else if (callback instanceof JsonArrayResponseCallback) {
                    // Stays null when parsing throws JsonSyntaxException, and
                    // mainThreadExecuteCallback turns null into onFailure.
                    Result result = null;
                    try {
                        result = ((JsonArrayResponseCallback) callback).parseJsonArray(response);
                    } catch (JsonSyntaxException e) {
                        MLog.error(TAG, e);
                    }

                    mainThreadExecuteCallback(result, callback);
                } else if (callback instanceof ResponseCallback) {
                    Result result = null;
                    try {
                        result = ((ResponseCallback) callback).parseJson(response);
                    } catch (JsonSyntaxException e) {
                        MLog.error(TAG, e);
                    }

                    mainThreadExecuteCallback(result, callback);
                }

                else if (callback instanceof StringResponseCallback) {
                    YYTaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ((StringResponseCallback) callback).onSuccess(response);
                        }
                    });

                }
            }
        };
        ResponseErrorListener errorListener = new ResponseErrorListener() {
            @Override
            public void onErrorResponse(final RequestError error) {
                // Unlike the success path, these calls are not posted to the main thread, so they
                // run wherever RequestManager delivers the error; onFailure comes before
                // onRequestFailure.
                MLog.info(TAG, "onErrorResponse:" + error.toString());
                callback.onFailure();
                callback.onRequestFailure(error);
            }
        };
        RequestManager.instance().submitStringQueryRequest(url, commonParam, successListener, errorListener, false);

    }

    /**
     * Example: code 0 with data calls onSuccess(data); code 0 with null data calls onFailure; code
     * 5 calls onFailure, then onResultFailure(5, message).
     */
    private static void mainThreadExecuteCallback(final Result result, final IResponseCallback callback) {
        YYTaskExecutor.RunnableEx runnableEx = new YYTaskExecutor.RunnableEx() {
            @Override
            public void run() {
                if (result == null) {
                    callback.onFailure();
                } else {
                    // A success code with null data counts as failure, as no result does.
                    if (result.code == SUCCESS_CODE) {
                        if (result.data != null) {
                            callback.onSuccess(result.data);
                        } else {
                            callback.onFailure();
                        }
                    } else {
                        callback.onFailure();
                        callback.onResultFailure(result.code, result.message);
                    }
                }
            }
        };
        YYTaskExecutor.postToMainThread(runnableEx);
    }

    /**
     * 解析单个数据
     *
     * @param json
     * @param clazz 解析成的类
     * @param <T>
     * @return
     */
    private static <T> Result<T> parseJson(String json, Class<T> clazz) {
        // Builds the parameterized type Result of clazz at runtime, because Result.class alone
        // carries no data type for Gson after erasure.
        Type type = new ParameterizedTypeImpl(Result.class, new Class[]{clazz});
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 解析数组数据
     *
     * @param json
     * @param clazz 解析成的类
     * @param <T>
     * @return
     */
    private static <T> Result<List<T>> parseJsonArray(String json, Class<T> clazz) {
        Type listType = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
        // Nests List of clazz inside Result so that Gson parses data as a typed list rather than
        // as untyped maps.
        Type type = new ParameterizedTypeImpl(Result.class, new Type[]{listType});
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
