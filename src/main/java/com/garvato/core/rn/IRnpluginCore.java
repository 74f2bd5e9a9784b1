/*
 * Single query: whether the JS plugin with the given id is active.
 */
package com.garvato.core.rn;

public interface IRnpluginCore {
    boolean isJsPluginActive(String pluginid);

}
