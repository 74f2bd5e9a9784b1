/*
 * Immutable result of a plugin operation: a plugin id, a numeric code and a message. Code 0 means
 * success, and the two negative constants mark a load or download failure.
 */
package com.garvato.core.react.event;

public class PluginEvent {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_LOAD_FAILURE = -1;
    public static final int CODE_DOWNLOAD_FAILURE = -2;

    private final String pluginId;
    private final int code;
    private final String message;

    public PluginEvent(String pluginId, int code, String message) {
        this.pluginId = pluginId;
        this.code = code;
        this.message = message;
    }

    /**
     * True only for code 0; both failure codes and any other value give false.
     */
    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPluginId() {
        return pluginId;
    }
}
