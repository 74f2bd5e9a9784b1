package com.garvato.core.webview.popup

/**
 * The web view popup that IWebViewPopupCore.showWebViewPopupComponent has shown.
 */
interface IWebViewPopupWrapperInterface
