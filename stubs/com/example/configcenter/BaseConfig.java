// Stand-in for the config-center SDK (outside code, not available here).
package com.example.configcenter;

/**
 * One config of the config center: its default value, its bss code and the parser of its
 * key/value data.
 */
public abstract class BaseConfig<T> {

    protected abstract T defaultValue();

    public abstract String getBssCode();

    public abstract DataParser<T> dataParser();
}
