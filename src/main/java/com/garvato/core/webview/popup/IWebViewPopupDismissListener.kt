package com.garvato.core.webview.popup

/**
 * Handed to IWebViewPopupCore.showWebViewPopupComponent with a popup; told when that popup is
 * dismissed.
 */
interface IWebViewPopupDismissListener {
    /**
     * Takes no arguments, so a listener shared by several popups can't tell from this call which
     * one closed.
     */
    fun onDismiss()
}
