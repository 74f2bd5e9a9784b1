package com.garvato.core.channel;

import java.io.Serializable;

/**
 * 频道信息
 */
public class ChannelInfo implements Serializable {
    /**
     * 频道号 (top sid)
     */
    public long topSid;
    /**
     * 子频道号
     */
    public long subSid;
    /**
     * 频道短号 (the number shown to users)
     */
    public long topASid;
    /**
     * 频道封面
     */
    public String channelLogo = "";
    /**
     * 频道名
     */
    public String channelTopName = "";
    /**
     * 在线人数
     */
    public int onlineCount;
    /**
     * 模板id, the same string as IChannelLinkCore.getTemplateId()
     */
    public String templateid = "";
    /**
     * 进入频道的时间, ms since the epoch
     */
    public long enterChannelTime;

    @Override
    public String toString() {
        // The string fields start as "". An unfilled info prints empty quotes, unless a field was
        // set to null.
        return "ChannelInfo{" +
                "topSid=" + topSid +
                ", subSid=" + subSid +
                ", topASid=" + topASid +
                ", channelLogo='" + channelLogo + '\'' +
                ", channelTopName='" + channelTopName + '\'' +
                ", onlineCount=" + onlineCount +
                ", templateid='" + templateid + '\'' +
                ", enterChannelTime=" + enterChannelTime +
                '}';
    }
}
