package com.garvato.core.livedatacenter;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * <p>
 * 频道对外提供的
 *
 */
public abstract class ILiveDataCenterApi extends BaseApi {
    /**
     * 设置社交的uid
     *
     * @param uid
     */
    public abstract void setSocialOwUid(long uid);

    /**
     * 返回 属于社交交友平台的uid
     * <p>
     * 用于判断频道类型
     * @return long
     */
    public abstract long getSocialOwUid();


}
