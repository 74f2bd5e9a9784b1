package com.garvato.core.im.request;

import com.yy.mobile.model.ReqAction;

/**
 * 更新服务器消息设置
 */
public class UpdateUserMsgSettingServerStateAction implements ReqAction<Void> {
    /**
     * 修改消息设置任务的ID标志
     */
    private final int taskId;
    /**
     * 设置消息的类型
     */
    private final String settingType;
    /**
     * 需要设置的状态
     */
    private final boolean isEnable;

    public UpdateUserMsgSettingServerStateAction(int taskId, String settingType, boolean isEnable) {
        this.isEnable = isEnable;
        this.settingType = settingType;
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getSettingType() {
        return settingType;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
