/*
 * Pairs a user id with their ImVipInfo as a ReqAction whose result type is Unit, in the same shape
 * as the group-chat action. Both values are fixed at construction.
 */
package com.garvato.core.vip.im.action;

import com.yy.mobile.model.ReqAction;
import com.garvato.core.vip.im.ImVipInfo;

import kotlin.Unit;

/**
 * @Description: 好友的会员状态改变时，通知用户进行改变
 * <p>
 * 1. 会员状态
 * 2. 具体用户
 * 3. vip 动态资源
 * 4. 提示语
 */
public class ImUserVipInfoChangeAction implements ReqAction<Unit> {

    private final long buddyId;

    private final ImVipInfo imVipInfo;

    public ImUserVipInfoChangeAction(long buddyId, ImVipInfo imVipInfo) {
        this.buddyId = buddyId;
        // Keeps the caller's ImVipInfo reference rather than a copy, so changes made elsewhere
        // stay visible.
        this.imVipInfo = imVipInfo;
    }


    public long getBuddyId() {
        return buddyId;
    }

    public ImVipInfo getImVipInfo() {
        return imVipInfo;
    }
}
