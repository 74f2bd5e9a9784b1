/*
 * Base API for loading plugins on demand: it lists the plugin action strings that trigger loading
 * and the intent extra keys that carry protocol data.
 */
package com.garvato.core.plugins;

import android.content.Intent;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class DemandLoadPluginApi extends BaseApi {

    public static final String EXTRA_PROTOCOL_DATA = "EXTRA_PROTOCOL_DATA";
    public static final String EXTRA_PROTOCOL_MIN_TYPE = "EXTRA_PROTOCOL_MIN_TYPE";

    /**
     * 需要动态加载的插件类型
     */
    public static String[] loadPluginTypes = {"7114"}  ;


    public abstract void reSendProtocols(Intent intent);
}
