/*
 * Event payload holding only a context tag, set by the constructor.
 */
package com.garvato.core.report.event;

public class IReportClientonChatSettingGetScreenShotEventArgs {
    public String contextTag;

    public IReportClientonChatSettingGetScreenShotEventArgs(String contextTag)
    {
        this.contextTag = contextTag;
    }
}
