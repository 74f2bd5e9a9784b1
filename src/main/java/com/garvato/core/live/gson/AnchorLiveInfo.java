/*
 * Carries one anchor's current live session as public fields and reports through validate()
 * whether it is usable.
 */
package com.garvato.core.live.gson;

import com.yy.mobile.util.valid.BlankUtil;
import com.yy.mobile.util.valid.Validateable;

/**
 * 主播的直播信息
 */
public class AnchorLiveInfo implements Validateable {
    private static final String TAG = "AnchorLiveInfo";
    /**
     * 当前直播场的ID
     */
    public long liveId;
    /**
     * 当前直播场的标题
     */
    public String liveName;
    /**
     * 当前直播场的图片
     */
    public String thumb;
    public String snapshot;
    /**
     * 当前直播场的描述
     */
    public String liveDesc;
    /**
     * 核算主播频道名称
     */
    public String stageName;
    /**
     * 当前直播所有用户，包括主播与嘉宾主播
     */
    public String users;

    @Override
    public boolean validate() {
        // Valid only when liveId is non-zero and liveName, thumb and snapshot are all non-blank;
        // liveDesc, stageName and users are not checked.
        if (liveId == 0
                || BlankUtil.isBlank(liveName)
                || BlankUtil.isBlank(thumb)
                || BlankUtil.isBlank(snapshot)) {
            return false;
        }
        return true;
    }

}
