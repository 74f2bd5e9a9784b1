/*
 * Core service contract that exposes the current live config type and the live scene config.
 */
package com.garvato.core.media

interface ILiveConfigCore {
    /**
     * 获取直播配置类型
     */
    fun getLiveType(): LiveConfigType

    /**
     * 获取直播场景服务类
     */
    fun getLiveConfig(): ILiveConfig
}
