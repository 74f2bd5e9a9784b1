/*
 * Singleton that builds a floating push list once and shows it over the current activity's
 * content. initPushView binds host lifecycle events and wraps a TimeElapseRecyclerView in a
 * FrameLayout; showHomeActPushView builds it on demand, then moves that frame into the activity's
 * content view. On each activity-start event the list is capped at one item and started, and
 * unInit unbinds the events.
 */
package com.garvato.core.playtogether

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent
import com.yy.mobile.ui.utils.DimensUtils
import com.yy.mobile.util.log.MLog
import com.garvato.baseapi.R
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseRecyclerView
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseViewHolderMapper

object PlayTogetherHelper : EventCompat{

    val TAG = "PlayTogetherHelper"
    lateinit var messageRecyclerView: TimeElapseRecyclerView
    /**
     * Guards initPushView so that the view is built and the events are bound only once.
     */
    var isInit = false
    val pluginId = "17"
    val loadMode = 1

    private var mPlayTogetherHelperSniperEventBinder: EventBinder? = null

    /**
     * The binder is created lazily and then reused across calls.
     */
    override fun onEventBind() {
        if (mPlayTogetherHelperSniperEventBinder == null) {
            mPlayTogetherHelperSniperEventBinder =
                    `PlayTogetherHelper$$EventBinder`()
        }
        mPlayTogetherHelperSniperEventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        if (mPlayTogetherHelperSniperEventBinder != null) {
            mPlayTogetherHelperSniperEventBinder!!.unBindEvent()
        }
    }

    /** *初始化推送View */
    fun initPushView(context: Context) {
        if (!isInit) {
            onEventBind()
            MLog.info(TAG, "initPushView")
            val itemView = TimeElapseViewHolderMapper[TimeElapseViewHolderMapper.PLAY_TOGETHER_PUSH]
            val frameLayout = FrameLayout(context)
            frameLayout.id = R.id.home_page_time_elapse_view
            messageRecyclerView = TimeElapseRecyclerView(context)
            messageRecyclerView.setItemView(itemView)
            // The list is full width and 300dp tall, inset 10dp at the sides and bottom, and
            // pushed below the status bar by a top margin equal to the bar's height.
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DimensUtils.dip2pixel(context, 300f)
            )
            val margin = DimensUtils.dip2pixel(context, 10f)
            val marginTop = DimensUtils.getStatusBarHeight(context)
            lp.setMargins(margin, marginTop, margin, margin)
            messageRecyclerView.layoutParams = lp
            frameLayout.addView(messageRecyclerView)

            // The frame is the list's parent here, so this raises the list above the frame's other
            // children.
            if (messageRecyclerView.parent is ViewGroup) {
                (messageRecyclerView.parent as ViewGroup).bringChildToFront(messageRecyclerView)
            }
            isInit = true
        }
    }


    /** *显示主页推送View */
    fun showHomeActPushView(context: Context){
        MLog.info(TAG, "showHomeActPushView")
        if(!isInit){
            initPushView(context)
        }
        // The frame holding the list goes on top of the home screen's content, moved from the
        // screen that showed it before.
        val frame = messageRecyclerView.parent as ViewGroup
        // A context that is not an activity gives null and leaves the frame where it is; the
        // identity check skips a frame already attached to this content view.
        val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)
        if (content != null && frame.parent !== content) {
            (frame.parent as? ViewGroup)?.removeView(frame)
            content.addView(frame)
        }
    }

    fun destroyHomeActPushView(context: Context){
    }

    @BusEvent
    fun event(event:HostLifeCircleEvent){
        // Acts only on the ACTIVITY_ONSTART state; other lifecycle states are ignored.
        if("ACTIVITY_ONSTART" == event.mState){
            messageRecyclerView.setMaxShowSize(1)
            messageRecyclerView.start()
        }
    }

    fun unInit(){
        onEventUnBind()
    }

}
