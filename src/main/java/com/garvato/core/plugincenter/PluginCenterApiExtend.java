/*
 * Declares the plugin center's extension API, a BaseApi with one abstract rights check.
 */
package com.garvato.core.plugincenter;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * <p> 插件中心的拓展接口方法列表</p>
 *
 */
public abstract class PluginCenterApiExtend extends BaseApi {

    public abstract boolean hasOwRights();

}
