package com.garvato.core.live.livedata;

/**
 * 首页列表项: a clicked home-page item, handed to the slip channel list and to
 * ILivePluginCore.sendStatistic.
 */
public class HomeItemInfo {
}
