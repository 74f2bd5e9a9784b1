/*
 * Callback with empty defaults for raw responses; HttpRequest passes it the unparsed non-empty
 * body on the main thread, with no Result code check.
 */
package com.garvato.core.utils;

import com.yy.mobile.http.RequestError;

public class StringResponseCallback implements IResponseCallback<String> {

    public StringResponseCallback() {
    }

    @Override
    public void onSuccess(String s) {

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
