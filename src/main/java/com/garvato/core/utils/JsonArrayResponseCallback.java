/*
 * Callback whose response is parsed as a Result holding a list of clazz, with empty default
 * handlers for subclasses to override. HttpRequest calls parseJsonArray, then calls onSuccess with
 * the list or one of the failure hooks.
 */
package com.garvato.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yy.mobile.http.RequestError;

import java.lang.reflect.Type;
import java.util.List;

public class JsonArrayResponseCallback<T> implements IResponseCallback<List<T>> {

    private Class<T> clazz;

    public JsonArrayResponseCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Builds the type Result of List of clazz so Gson keeps the element type. A
     * JsonSyntaxException thrown here is caught by HttpRequest, which reports onFailure.
     */
    public Result<List<T>> parseJsonArray(String json) throws JsonSyntaxException {
        Type listType = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
        Type type = new ParameterizedTypeImpl(Result.class, new Type[]{listType});
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    @Override
    public void onSuccess(List<T> lists) {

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
