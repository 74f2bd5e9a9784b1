/*
 * Declares how JavaScript-callable API methods are registered and read back, as two string-keyed
 * maps: one for UI methods and one for data methods.
 */
package com.garvato.core.jscallmethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Map;

public interface IJsMethodPluginCore {
    void addUIMethods(Map<String, IApiModule.IApiMethod> uiMap);

    void addDataMethods(Map<String, IApiModule.IApiMethod> dataMap);

    Map<String, IApiModule.IApiMethod> getUIMethods();

    Map<String, IApiModule.IApiMethod> getDataMethods();
}
