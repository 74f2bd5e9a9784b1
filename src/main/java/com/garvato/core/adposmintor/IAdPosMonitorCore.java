/*
 * Declares one call that passes an ad code, a boolean result, a params flag and an info string.
 */
package com.garvato.core.adposmintor;

public interface IAdPosMonitorCore {

    public void reportTo3rd(String adCode, boolean result, boolean isParams, String info);
}
