/*
 * Carries one mic-queue user's anchor flag, read through isAnchor.
 */
package com.garvato.core.channel.micinfo;

import java.io.Serializable;

/**
 * 麦序上的用户信息
 */
public class MicTopInfo implements Serializable {
    /**
     * 是否为主播
     */
    public boolean anchor;

    public boolean isAnchor() {
        return anchor;
    }
}
