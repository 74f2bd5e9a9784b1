/*
 * Declares a request for bullet-comment configuration and a lookup of the configuration that
 * applies to a given singer.
 */
package com.garvato.core.basicgunview;

import java.util.Set;

/**
 * 屏幕正面飞弹功能接口
 *
 */
public interface IDanmuConfigCore {

    /**
     * 请求弹幕配置信息
     */
    void reqDanmuConfigInfo();


    Set<Long> getChannelsSet();

    /**
     * 查询当前频道的弹幕配置
     */
    DanmuConfigValue judgeDanmuFlg(long singerUid, boolean f4repped);

}
