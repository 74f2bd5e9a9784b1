/*
 * Records the screen position of the most recent touch-down that passes through this frame layout,
 * so other code can read where a press began. Both coordinates stay at -1 until the first press
 * arrives.
 */
package com.garvato.core.webview.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * @Description 用来获取点击的位置坐标
 */
class FindFocusPosLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    var lastTouchX:Float =-1f
        private set
    var lastTouchY:Float = -1f
        private set

    /**
     * Stores raw screen coordinates rather than view-local ones, then always passes the event on,
     * so child views still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev!=null&&ev.action==MotionEvent.ACTION_DOWN){
            lastTouchX = ev.rawX
            lastTouchY = ev.rawY
        }
        return super.dispatchTouchEvent(ev)
    }
}
