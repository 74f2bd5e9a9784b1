// Stand-in for the config-center SDK (outside code, not available here).
package com.example.configcenter;

import java.util.Map;

/**
 * Turns a config's key/value data into its value.
 */
public interface DataParser<T> {

    T parse(Map<String, String> data);
}
