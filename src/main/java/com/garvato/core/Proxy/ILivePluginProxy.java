package com.garvato.core.Proxy;

/**
 * Handler plugin message
 */
public interface ILivePluginProxy {
    /**
     * Handler real event
     * @return true if handled the event, false otherwise
     */
    boolean operatorByCmd(String command, Object... args);

    /**
     * transfer to string
     */
    String object2string(String command, Object... args);
}
