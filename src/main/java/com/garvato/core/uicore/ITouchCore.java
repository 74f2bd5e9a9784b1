/*
 * Declares a getter and setter for the clear-screen state flag on top of the base core interface.
 */
package com.garvato.core.uicore;

import com.garvato.core.IBaseCore;

/**
 * TouchCore子类接口
 *
 */

public interface ITouchCore extends IBaseCore{
    /**
     * 获取屏幕状态
     * @return true：处于全屏模式
     */
    public boolean getClearScreenSate();
    public void setClearScreenSate(boolean isClearSateScreen);
}
