/*
 * Event payload with a context tag and a screenshot file path, both public fields set by the
 * constructor.
 */
package com.garvato.core.report.event;

public class IReportClientonBroadChatSettingGetScreenShotEventArgs {
    public String contextTag;
    public String screenShotPath;

    public IReportClientonBroadChatSettingGetScreenShotEventArgs(String contextTag,String screenShotPath)
    {
        this.contextTag = contextTag;
        this.screenShotPath = screenShotPath;
    }
}
