// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters kept in insertion order; a second put of the same key replaces the value.
 */
public class DefaultRequestParam implements RequestParam {

    private final Map<String, String> mUrlParams = new LinkedHashMap<>();

    private Object mCacheController;

    public DefaultRequestParam() {
    }

    public void put(String key, String value) {
        mUrlParams.put(key, value);
    }

    @Override
    public Map<String, String> getUrlParams() {
        return mUrlParams;
    }

    @Override
    public Object getCacheController() {
        return mCacheController;
    }

    @Override
    public void setCacheController(Object cacheController) {
        mCacheController = cacheController;
    }

    @Override
    public String toString() {
        return "DefaultRequestParam" + mUrlParams;
    }
}
