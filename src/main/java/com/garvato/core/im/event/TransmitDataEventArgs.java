package com.garvato.core.im.event;

/**
 * im透传
 */
public final class TransmitDataEventArgs {
    final String param;

    public TransmitDataEventArgs(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }
}
