package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 获取消息设置
 */
public class FetchUserMsgSettingStateAction implements ReqAction<Boolean> {
    private final String settingType;

    public FetchUserMsgSettingStateAction(final String settingType) {
        this.settingType = settingType;
    }

    public String getSettingType() {
        return settingType;
    }
}
