package com.garvato.core.im.event;

import java.util.Map;

/**
 * 更新头像事件
 */
public final class UpdatePortraitEventArgs {
    private final Map<String, String> mIcons;  //更新的头像相关信息
    private final Long mUid;  //更新头像的用户id

    public UpdatePortraitEventArgs(Long uid, Map<String, String> icons) {
        this.mUid = uid;
        this.mIcons = icons;
    }

    public Long getUid() {
        return mUid;
    }

    public Map<String, String> getIcons() {
        return mIcons;
    }
}
