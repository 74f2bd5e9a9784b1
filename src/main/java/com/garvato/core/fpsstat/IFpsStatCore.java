package com.garvato.core.fpsstat;

import android.view.View;

/**
 * Measures FPS per key, so each startCalFPS call should be paired with an endCalFPS call using the
 * same key.
 */
public interface IFpsStatCore {
    /**
     * start cal fps
     * @param key fps ui owner
     * @param targetView target view
     */
    void startCalFPS(String key, View targetView);

    /**
     * end cal fps
     * @param key fps ui owner
     */
    void endCalFPS(String key);

    /**
     * set fps stat switch
     * @param isPost switch value
     */
    void setSwitch(boolean isPost);
}
