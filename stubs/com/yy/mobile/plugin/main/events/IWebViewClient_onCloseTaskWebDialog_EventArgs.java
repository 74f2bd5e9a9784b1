// Stand-in for the vendor's main-plugin bus events (outside code, not available here).
package com.yy.mobile.plugin.main.events;

/**
 * Bus event: the task web dialog should close. It carries nothing.
 */
public class IWebViewClient_onCloseTaskWebDialog_EventArgs {

    public IWebViewClient_onCloseTaskWebDialog_EventArgs() {
    }
}
