/*
 * Collects popup settings into one WebViewPopupParam through chained setters, then hands that
 * object and the dismiss listener to the IWebViewPopupCore found through ICoreManagerBase when
 * show is called. Each setter changes the shared param and returns the builder. Landscape and
 * portrait position blocks are created on first use and then reused, so several setters for the
 * same orientation merge into one object instead of replacing each other.
 */
package com.garvato.core.webview.popup

import android.support.v4.app.FragmentActivity

import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface
import com.garvato.core.ICoreManagerBase

/**
 * @Description Webview弹层的快捷建造器
 */
class  WebViewPopupBuilder {

    /**
     * Starts with a default param, so setters never need a null check; setWebViewPopupParam can
     * replace it as a whole.
     */
    private var mWebviewPopupParam:WebViewPopupParam = WebViewPopupParam()
    private var mWebviewInterface: IWebViewFragmentInterface? = null


    private var mDismissListener: IWebViewPopupDismissListener? = null

    fun setDismissListener(listener: IWebViewPopupDismissListener?): WebViewPopupBuilder {
        mDismissListener = listener
        return this
    }

    /**
     * A null argument leaves the current param untouched. The supplied object is stored, not
     * copied, so settings made earlier on the builder are discarded and later setters change the
     * caller's instance.
     */
    fun setWebViewPopupParam(webViewPopupParam: WebViewPopupParam?): WebViewPopupBuilder {
        if (webViewPopupParam == null) {
            return this
        }
        this.mWebviewPopupParam = webViewPopupParam
        return this
    }

    fun setWebInterface(webviewInterface: IWebViewFragmentInterface): WebViewPopupBuilder {
        this.mWebviewInterface = webviewInterface
        return this
    }

    fun setUrl(url:String):WebViewPopupBuilder{
        mWebviewPopupParam.url = url
        return this
    }

    /**
     * Stored without a range check; until it is set, the param keeps null.
     */
    fun setDimAlpha(alpha:Float):WebViewPopupBuilder{
        mWebviewPopupParam.dimAlpha = alpha
        return this
    }

    fun setBackgroundColor(color:String):WebViewPopupBuilder{
        mWebviewPopupParam.backGroundColor = color
        return this
    }

    fun setBackgroundColorAlpha(alpha:Float):WebViewPopupBuilder{
        mWebviewPopupParam.backGroundAlpha = alpha
        return this
    }

    /**
     * Applies the landscape value first, then the portrait one. Each goes through its own setter,
     * so size and gravity already set are kept.
     */
    fun setAnimationType(landscapeAnimation: WebViewPopupParam.AnimationType
                         ,portraitAnimation: WebViewPopupParam.AnimationType):WebViewPopupBuilder{
        setLandscapeAnimation(landscapeAnimation)
        setPortraitAnimation(portraitAnimation)
        return this
    }

    /**
     * A null type is stored as NONE. The enum's int value is stored, not the enum itself; for
     * example, SLIDE_FROMBOTTOM becomes 1.
     */
    fun setLandscapeAnimation(animationType: WebViewPopupParam.AnimationType?):WebViewPopupBuilder{
        val animationTypeVar = animationType ?: WebViewPopupParam.AnimationType.NONE
        val landscapeParam= mWebviewPopupParam.landscape?:WebViewPopupParam.WebViewPopupPosParam()
        landscapeParam.animationType = animationTypeVar.value
        mWebviewPopupParam.landscape = landscapeParam
        return this
    }

    /**
     * Same rules as the landscape setter, applied to the portrait block.
     */
    fun setPortraitAnimation(animationType: WebViewPopupParam.AnimationType?): WebViewPopupBuilder {
        val animationTypeVar = animationType ?: WebViewPopupParam.AnimationType.NONE
        val portraitParam= mWebviewPopupParam.portrait?:WebViewPopupParam.WebViewPopupPosParam()
        portraitParam.animationType = animationTypeVar.value
        mWebviewPopupParam.portrait = portraitParam
        return this
    }

    fun setCancelable(cacelAble:Boolean):WebViewPopupBuilder{
        mWebviewPopupParam.cancelable = cacelAble
        return this
    }

    /**
     * Only tags the numbers as DP; no conversion to pixels happens here.
     */
    fun setLandscapeDpSize(width: Int, height: Int):WebViewPopupBuilder{
      return  setLandscapeSize(width,height,WebViewPopupParam.WebViewPopupPosParam.SizeType.DP)
    }

    /**
     * Tags the size as PX, unlike the DesignedPX default of a freshly created
     * WebViewPopupPosParam.
     */
    fun setLandscapeSize(width: Int, height: Int):WebViewPopupBuilder{
        return  setLandscapeSize(width,height,WebViewPopupParam.WebViewPopupPosParam.SizeType.PX)
    }

    /**
     * Reuses the existing landscape block when there is one, so animation and gravity set earlier
     * survive; only the size fields and their unit change.
     */
    fun setLandscapeSize(width: Int, height: Int,sizeType:WebViewPopupParam.WebViewPopupPosParam.SizeType): WebViewPopupBuilder {
        val landscapeParam = mWebviewPopupParam.landscape ?: WebViewPopupParam.WebViewPopupPosParam()
        landscapeParam.sizeType = sizeType
        landscapeParam.width = width
        landscapeParam.height = height
        mWebviewPopupParam.landscape = landscapeParam
        return this
    }

    fun setPortraitDpSize(width: Int, height: Int):WebViewPopupBuilder{
        return  setPortraitSize(width,height,WebViewPopupParam.WebViewPopupPosParam.SizeType.DP)
    }

    /**
     * PX counterpart of setPortraitDpSize; both delegate to the three-argument setPortraitSize.
     */
    fun setPortritSize(width: Int, height: Int):WebViewPopupBuilder{
        return  setPortraitSize(width,height,WebViewPopupParam.WebViewPopupPosParam.SizeType.PX)
    }

    fun setPortraitSize(width: Int, height: Int,sizeType:WebViewPopupParam.WebViewPopupPosParam.SizeType): WebViewPopupBuilder {
        val portraitParam = mWebviewPopupParam.portrait ?: WebViewPopupParam.WebViewPopupPosParam()
        portraitParam.sizeType = sizeType
        portraitParam.width = width
        portraitParam.height = height
        mWebviewPopupParam.portrait = portraitParam
        return this
    }


    /**
     * Stores the int values of the gravity enums; for example, RIGHT with BOTTOM stores 2 and 2,
     * while a block never given a position keeps CENTER, 1 and 1.
     */
    fun setLanscapePos(horizontalGravity: WebViewPopupParam.WebViewPopupPosParam.HorizontalGravity,verticalGravity: WebViewPopupParam.WebViewPopupPosParam.VerticalGravity): WebViewPopupBuilder {
        val landscapeParam = mWebviewPopupParam.landscape ?: WebViewPopupParam.WebViewPopupPosParam()
        landscapeParam.horizontalGravity = horizontalGravity.value
        landscapeParam.verticalGravity = verticalGravity.value
        mWebviewPopupParam.landscape = landscapeParam
        return this
    }

    fun setPortraitPos(horizontalGravity: WebViewPopupParam.WebViewPopupPosParam.HorizontalGravity,verticalGravity: WebViewPopupParam.WebViewPopupPosParam.VerticalGravity): WebViewPopupBuilder {
        val portraitParam = mWebviewPopupParam.portrait ?: WebViewPopupParam.WebViewPopupPosParam()
        portraitParam.horizontalGravity = horizontalGravity.value
        portraitParam.verticalGravity = verticalGravity.value
        mWebviewPopupParam.portrait = portraitParam
        return this
    }

    /**
     * Every title bar field is overwritten, null arguments included, so a partial update must pass
     * the current values back in. The title bar block itself is reused if it already exists.
     */
    fun setTitleBar(withTitleBar: Boolean, backIconResId: Int?, closeIconResId: Int?, titleText: String?, titleTextColor: String?, titleTextSize: Float?, titleBarType: WebViewPopupParam.WebViewPopupTitleBarParam.TitleBarType): WebViewPopupBuilder {
        val titleBarParam = this.mWebviewPopupParam.titleBarParam ?: WebViewPopupParam.WebViewPopupTitleBarParam()
        titleBarParam.withTitleBar = withTitleBar
        titleBarParam.backIconResId = backIconResId
        titleBarParam.closeIconResId = closeIconResId
        titleBarParam.titleText = titleText
        titleBarParam.titleTextColor = titleTextColor
        titleBarParam.titleTextSize = titleTextSize
        titleBarParam.titleBarType = titleBarType
        this.mWebviewPopupParam.titleBarParam = titleBarParam
        return this
    }

    /**
     * Returns null when ICoreManagerBase yields no core. The same param object is passed on every
     * call, so showing twice from one builder shares one set of settings.
     */
    fun show(activity:FragmentActivity?): IWebViewPopupWrapperInterface? {
        val core = ICoreManagerBase.getCore(IWebViewPopupCore::class.java)
        return core?.showWebViewPopupComponent(activity,mWebviewPopupParam,mDismissListener)
    }

    /**
     * Lets the caller choose the PopupComponent class; a null class is handed to the core
     * unchanged.
     */
    fun show(
        activity: FragmentActivity?,
        cls: Class<out PopupComponent>?
    ): IWebViewPopupWrapperInterface? {
        val core = ICoreManagerBase.getCore(IWebViewPopupCore::class.java)
        return core?.showWebViewPopupComponent(activity,cls,mWebviewPopupParam,mDismissListener)
    }
}
