package com.garvato.core;

/**
 * The error value of a core call: a code and a readable message.
 */
public class CoreError {
    /**
     * Both fields are final, so a CoreError keeps its code and message after construction.
     */
    public final int code;
    public final String message;

    public CoreError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "CoreError{" + "code=" + code + ", message='" + message + '\'' + '}';
    }
}
