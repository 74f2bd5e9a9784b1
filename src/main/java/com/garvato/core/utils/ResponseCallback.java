/*
 * Callback whose response is parsed as a Result holding one clazz object, with empty default
 * handlers for subclasses to override.
 */
package com.garvato.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yy.mobile.http.RequestError;

import java.lang.reflect.Type;

public class ResponseCallback<T> implements IResponseCallback<T> {

    private Class<T> clazz;

    public ResponseCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Builds the type Result of clazz for Gson. Malformed JSON throws, and HttpRequest turns that
     * into onFailure.
     */
    public Result<T> parseJson(String json) throws JsonSyntaxException {
        Type type = new ParameterizedTypeImpl(Result.class, new Class[]{clazz});
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onRequestFailure(RequestError error) {

    }

    @Override
    public void onResultFailure(int code, String message) {

    }
}
