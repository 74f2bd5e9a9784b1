/*
 * Plugin hook that puts an AppBasicsConfig into the config center's class-to-config map, keyed by
 * AppBasicsData.class.
 */
package com.garvato.core.config.model;

import com.example.configcenter.BaseConfig;
import com.example.configcenter.PluginInitialization;

import java.util.Map;

public class AppBasicsData$$Initializer implements PluginInitialization {

    @Override
    public void loadInto(Map<Class<?>, BaseConfig<?>> map) {

        // put replaces any earlier config stored for this key.
        map.put(AppBasicsData.class, new AppBasicsConfig());
    }
}
