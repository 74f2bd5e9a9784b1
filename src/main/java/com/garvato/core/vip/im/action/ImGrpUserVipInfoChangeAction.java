/*
 * Pairs a group member's id with their ImVipInfo as a ReqAction whose result type is Unit. Both
 * values are set once in the constructor and exposed only through getters.
 */
package com.garvato.core.vip.im.action;

import com.yy.mobile.model.ReqAction;
import com.garvato.core.vip.im.ImVipInfo;

import kotlin.Unit;

/**
 * @Description: 群聊里用户的会员状态改变时通知其他用户
 * <p>
 * 1. 会员状态
 * 2. 具体用户
 * 3. vip 动态资源
 * 4. 提示语
 */
public class ImGrpUserVipInfoChangeAction implements ReqAction<Unit> {

    private final long buddyId;

    private final ImVipInfo imVipInfo;

    public ImGrpUserVipInfoChangeAction(long buddyId, ImVipInfo imVipInfo) {
        this.buddyId = buddyId;
        // Stores the caller's ImVipInfo reference as is, so later changes to that object show
        // through the getter.
        this.imVipInfo = imVipInfo;
    }


    public long getBuddyId() {
        return buddyId;
    }

    public ImVipInfo getImVipInfo() {
        return imVipInfo;
    }

}
