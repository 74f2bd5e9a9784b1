package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 更新 sdk 内保存的消息设置
 */
public class UpdateUserMsgSettingsCacheAction implements ReqAction<Void> {
    /**
     * 设置消息的类型
     */
    private final String settingType;
    /**
     * 需要设置的状态
     */
    private final boolean isEnable;

    public UpdateUserMsgSettingsCacheAction(String settingType, Boolean isEnable) {
        this.isEnable = isEnable;
        this.settingType = settingType;
    }

    public String getSettingType() {
        return settingType;
    }

    public boolean isEnable() {
        return isEnable;
    }

}
