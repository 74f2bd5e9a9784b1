/*
 * Declares the service that opens and closes web view popup layers for an activity.
 * WebViewPopupBuilder looks it up through ICoreManagerBase and calls the overloads that take a
 * dismiss listener, with or without a PopupComponent class.
 */
package com.garvato.core.webview.popup

import android.app.Activity
import android.support.v4.app.FragmentActivity

import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent

/**
 * @Description Webview弹层core的接口
 */

interface  IWebViewPopupCore {


    /**
     * The result type is nullable, so callers must check it before using the popup wrapper.
     */
    fun showWebViewPopupComponent(activity: Activity?
                                  , webViewPopupParam: WebViewPopupParam): IWebViewPopupWrapperInterface?

    fun showWebViewPopupComponent(activity: Activity?
                                  , webViewPopupParam: WebViewPopupParam
                                  , dismissListener: IWebViewPopupDismissListener?): IWebViewPopupWrapperInterface?

    /**
     * @return 返回值代表具体的 弹层component
     */
    fun showWebViewPopupComponent(
        activity: Activity?,
        cls: Class<out PopupComponent>?,
        webViewPopupParam: WebViewPopupParam,
        dismissListener: IWebViewPopupDismissListener?
    ): IWebViewPopupWrapperInterface?

    fun closeWebViewPopupComponent(activity:FragmentActivity)
}
