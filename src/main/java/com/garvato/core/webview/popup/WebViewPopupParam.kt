/*
 * Holds every setting for one web view popup in Serializable classes. Page and background values
 * sit at the top level, beside separate position blocks for landscape and portrait and an optional
 * title bar block. Gravities and animation are stored as plain ints taken from the nested enums.
 */
package com.garvato.core.webview.popup

import com.garvato.baseapi.R

import java.io.Serializable

/**
 * @Description Webview弹层参数类
 */
class WebViewPopupParam :Serializable{
    var url: String? = null
    var landscape: WebViewPopupPosParam? = null
    var portrait: WebViewPopupPosParam? = null
    var dimAlpha: Float? = null
    var backGroundColor: String? = null
    var backGroundAlpha: Float? = null
    /**
     * Defaults to true, while the other top-level fields start as null.
     */
    var cancelable: Boolean? = true
    var titleBarParam: WebViewPopupTitleBarParam? = null

    class WebViewPopupPosParam : Serializable {
        public enum class SizeType:Serializable {
            DesignedPX,
            DP,
            PX
        }

        enum class HorizontalGravity constructor(val value: Int):Serializable {

            LEFT(0),
            CENTER(1),
            RIGHT(2)
        }

        enum class VerticalGravity constructor(val value: Int):Serializable {

            TOP(0),
            CENTER(1),
            BOTTOM(2)
        }


        public var width: Int = 0
        public var height: Int = 0
        public var horizontalGravity: Int = HorizontalGravity.CENTER.value
        public var verticalGravity: Int = VerticalGravity.CENTER.value
        public var sizeType: SizeType = SizeType.DesignedPX
        var animationType :Int= AnimationType.NONE.value


        /**
         * Only SLIDE_FROMBOTTOM maps to a style resource; every other value, NONE included, gives
         * null.
         */
        public fun getAnimationResId():Int?{
            return if(this.animationType == AnimationType.SLIDE_FROMBOTTOM.value) R.style.DialogAnimation else null
        }

    }

    enum class AnimationType constructor(val value: Int):Serializable {
        NONE(-1),
        SLIDE_FROMTOP(0),
        SLIDE_FROMBOTTOM(1),
        SLIDE_FROMLEFT(2),
        SLIDE_FROMRINGTH(3)
    }

    class WebViewPopupTitleBarParam:Serializable {
        public enum class TitleBarType :Serializable {
            FLOAT_CONTENT,
            LINEAR_CONTENT
        }
        public var withTitleBar: Boolean = false
        /**
         * Both icon ids default to -1, but setTitleBar may replace them with null.
         */
        public var backIconResId: Int? = -1
        public var closeIconResId: Int? = -1
        public var titleText: String? = ""
        public var titleTextColor: String? = "#FFFFFF"
        public var titleTextSize: Float? = 14.0f
        public var titleBarType:TitleBarType = TitleBarType.LINEAR_CONTENT

    }
}
