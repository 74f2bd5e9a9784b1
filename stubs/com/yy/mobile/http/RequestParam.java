// Stand-in for the vendor's HTTP library (outside code, not available here).
package com.yy.mobile.http;

import java.util.Map;

/**
 * Parameters of a request: the URL query parameters (a mutable map) and the cache controller.
 */
public interface RequestParam {

    /** Mutable map of query parameters, sent URL-encoded in the order of the map. */
    Map<String, String> getUrlParams();

    /**
     * The cache controller given with the request. This stand-in keeps no response cache, so the
     * value is only carried along.
     */
    Object getCacheController();

    void setCacheController(Object cacheController);
}
