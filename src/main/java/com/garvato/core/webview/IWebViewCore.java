/*
 * Contract for a registry of custom H5 API modules: addModule registers one module, and getAll
 * returns the registered list.
 */
package com.garvato.core.webview;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

public interface IWebViewCore {
    /**
     * 添加自定义h5协议
     * @param apiModule 自定义协议类
     */
    void addModule(IApiModule apiModule);
    /**
     * 获取自定义h5协议列表
     */
    List<IApiModule> getAll();
}
