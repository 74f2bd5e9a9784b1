package com.garvato.core.channel.slipchannel;

import com.garvato.core.live.livedata.HomeItemInfo;

/**
 * 上下滑动切换频道时的频道信息，由首页条目生成
 */
public class SlipChannelInfo {
    /**
     * The home item this entry was made from.
     */
    public HomeItemInfo homeItemInfo;

    /**
     * Keeps the given reference as it is; null is accepted.
     */
    public SlipChannelInfo(HomeItemInfo info) {
        this.homeItemInfo = info;
    }
}
