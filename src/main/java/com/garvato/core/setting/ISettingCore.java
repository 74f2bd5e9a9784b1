/*
 * Settings contract: query, update and read push status, a push-changed flag with setter, delayed
 * cache shrinking and page back mode.
 */
package com.garvato.core.setting;

public interface ISettingCore {

    public void reqQueryPushStatus(long tag);

    public void reqUpdatePushStatus(int type);

    public long getPushStatus();

    public boolean getPushChangeStatus();

    public void setPushChangeStatus(boolean b);

    public void delayCacheShrink();

    /**
     * 设置页面返回模式
     */
    public void setPageBackMode(String notifyTag, String reportTag, String returnMode);

}
