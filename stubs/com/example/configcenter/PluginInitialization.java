// Stand-in for the config-center SDK (outside code, not available here).
package com.example.configcenter;

import java.util.Map;

/**
 * Registers a module's configs, keyed by their data class.
 */
public interface PluginInitialization {

    void loadInto(Map<Class<?>, BaseConfig<?>> map);
}
