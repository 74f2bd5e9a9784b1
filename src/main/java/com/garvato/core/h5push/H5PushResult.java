/*
 * Value handed to IH5PushCallback. biz and json are set by the constructor, and H5PushManager
 * fills in wrappedJson before delivery. extendInfo stays null unless a caller sets it, since the
 * manager never copies the response's map.
 */
package com.garvato.core.h5push;

import java.util.Map;

/**
 * H5 Push callback wrapper
 */

public class H5PushResult {
    /**
     * biz
     */
    public String biz;
    /**
     * json data
     */
    public String json;
    /**
     * wrapped json
     */
    public String wrappedJson;
    /**
     * extend info
     */
    public Map<String, String> extendInfo;


    public H5PushResult(String biz, String json) {
        this.biz = biz;
        this.json = json;
    }

    @Override
    public String toString() {
        return "H5PushResult{" +
                "biz='" + biz + '\'' +
                ", json='" + json + '\'' +
                ", wrappedJson='" + wrappedJson + '\'' +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
