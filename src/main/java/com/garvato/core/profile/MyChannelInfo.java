/*
 * Holds one recently visited channel as plain fields with getters and setters and no checks. The
 * no-arg constructor leaves every field at its default, so the three strings start as null, unlike
 * ChannelInfo, whose strings start empty.
 */
package com.garvato.core.profile;

import java.io.Serializable;

/**
 * 最近访问的频道。Stored as JSON by LatestAccessPref, so the fields keep their names and gson
 * writes and reads them directly.
 */
public class MyChannelInfo implements Serializable {
    private long topAsid;
    private long topSid;
    private long subSid;
    private String channelLogo;
    private String channelName;
    private int onlineCount;
    private String templateid;
    private long enterChannelTime;

    /**
     * When stored JSON lacks a key, gson keeps this constructor's default for that field: null for
     * a string, 0 for a number.
     */
    public MyChannelInfo() {
    }

    public long getTopAsid() {
        return topAsid;
    }

    public void setTopAsid(long topAsid) {
        this.topAsid = topAsid;
    }

    public long getTopSid() {
        return topSid;
    }

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    public void setSubSid(long subSid) {
        this.subSid = subSid;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public long getEnterChannelTime() {
        return enterChannelTime;
    }

    public void setEnterChannelTime(long enterChannelTime) {
        this.enterChannelTime = enterChannelTime;
    }

    @Override
    public String toString() {
        // String fields are printed inside quotes, so an unset one shows as 'null'.
        return "MyChannelInfo{" +
                "topAsid=" + topAsid +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", channelLogo='" + channelLogo + '\'' +
                ", channelName='" + channelName + '\'' +
                ", onlineCount=" + onlineCount +
                ", templateid='" + templateid + '\'' +
                ", enterChannelTime=" + enterChannelTime +
                '}';
    }
}
