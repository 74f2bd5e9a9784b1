/*
 * Tracks the current activity's size and multi-window state and publishes changes through two Rx
 * BehaviorSubjects. Size changes from a root view's layout listener, or a direct call to
 * updateMultiWindowModeChanged, reach doMultiWindowModeChanged. That method stores the flag both
 * on the instance and in a volatile companion field, then reschedules a single delayed runnable.
 * When the runnable fires, it moves the previous values of one shared MultiWindowChangeInfo into
 * its old fields, reads the new size from GlobalActivityManager and emits to both streams.
 */
package com.yy.mobile.ui.activity

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.os.Build
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.util.DisplayMetrics
import android.view.View
import com.yy.mobile.util.ScreenUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@Suppress("DEPRECATION")
class MultiWindowViewModel : ViewModel() {
    /**
     * Full real display size in pixels, refreshed in init and again on every activity size update.
     */
    var screentHeight: Int = 0
    var screentWidth: Int = 0
    /**
     * Last bounds seen by the layout listener; they start at 0, so the first layout with non-zero
     * bounds counts as a change.
     */
    private var lastTop: Int = 0
    private var lastLeft: Int = 0
    private var lastRight: Int = 0
    private var lastBottom: Int = 0

    private val onLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Layout callbacks arrive on every layout pass, so only real bound changes go on; for
            // example, bounds 0,0,1080,2000 give width 1080 and height 2000.
            if (left != lastLeft || top != lastTop || right != lastRight || bottom != lastBottom) {
                lastLeft = left
                lastTop = top
                lastRight = right
                lastBottom = bottom
                updateActivitySize(right - left, bottom - top)
            }
        }
    }

    /**
     * Reading the display here needs GlobalActivityManager to already have a current activity.
     */
    init {
        updateSctreenSize()
    }

    private fun updateSctreenSize() {
        val activity = GlobalActivityManager.INSTANCE.currentActivity

        val resources = activity.resources
        val config = resources.configuration
        // Full display size, read through reflection
        val dm = DisplayMetrics()
        val displayClass: Class<*>
        val height: Int
        val width: Int
        displayClass = Class.forName("android.view.Display")
        // getRealMetrics fills dm with the whole display size, including areas taken by system
        // bars.
        val method = displayClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
        method.invoke(
            GlobalActivityManager.INSTANCE.currentActivity.windowManager.defaultDisplay,
            dm
        )
        height = dm.heightPixels
        width = dm.widthPixels
        screentHeight = height
        screentWidth = width
    }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber; before the first emission
     * a subscriber receives nothing.
     */
    private val broadcastDataStream: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val broadcastDataStreamV2: BehaviorSubject<MultiWindowChangeInfo> =
        BehaviorSubject.create()
    /**
     * The same instance is mutated and emitted on each run, so a subscriber holding it sees later
     * updates in place.
     */
    private var multiWindowChangeInfo = MultiWindowChangeInfo()


    override fun onCleared() {
        super.onCleared()
        // Drops any pending update so the runnable does not fire after the ViewModel is cleared.
        YYTaskExecutor.removeRunnableFromMainThread(updateStatusRunable)
    }

    fun register(): Observable<Boolean> {
        return broadcastDataStream
    }

    fun registerV2(): Observable<MultiWindowChangeInfo> {
        return broadcastDataStreamV2
    }

    /**
     * Records the current activity size and multi-window state and publishes them to subscribers.
     */
    private val updateStatusRunable = object : Runnable {
        override fun run() {
            MLog.info(
                TAG,
                "onMultiWindowModeChanged: runable uodate  = " + IS_MULTIWINDOWMODEL
            )
            // Old values are copied before the new ones are written; on the first run oldWidth and
            // oldHeight are still -1.
            multiWindowChangeInfo.run {
                oldWidth = width
                oldHeight = height
                width = GlobalActivityManager.INSTANCE.getForceActivityWidth()
                height = GlobalActivityManager.INSTANCE.getForceAcivityHieght()
                oldMultiWindowStatus = multiWindowStatus
                multiWindowStatus = IS_MULTIWINDOWMODEL
            }
            MLog.info(TAG, "onMultiWindowModeChanged: runable uodate  = $multiWindowChangeInfo")
            broadcastDataStream.onNext(IS_MULTIWINDOWMODEL)
            broadcastDataStreamV2.onNext(multiWindowChangeInfo)
        }
    }

    fun addActivityLayoutChangeLisenter(rootView: View) {
        // The post runs after the root view is measured, so measuredWidth and measuredHeight are
        // set; the listener handles later changes.
        rootView.post(object : Runnable {
            override fun run() {
                updateActivitySize(rootView.measuredWidth, rootView.measuredHeight)
            }

        })
        rootView.addOnLayoutChangeListener(onLayoutChangeListener)
    }


    private fun updateActivitySize(width: Int, height: Int) {
        MLog.info(
            TAG,
            "statusBarHeight: " + ScreenUtil.getStatusBarHeight() + " |NavigationBarHeight: " + ScreenUtil.getNavigationBarHeight()
        )

        updateSctreenSize()

        MLog.info(
            TAG,
            "screentHeight:$screentHeight" + "screentWidth: $screentWidth" + "| activity height = $height activity width = $width"
        )
        GlobalActivityManager.INSTANCE.forceUpdateCurrentActivitySize(width, height)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doMultiWindowModeChanged(GlobalActivityManager.INSTANCE.currentActivity.isInMultiWindowMode)
        } else {
            // Before API 24 there is no platform flag, so an activity smaller than the full display
            // by more than the status and navigation bars is treated as multi-window mode.
            val bars = ScreenUtil.getStatusBarHeight() + ScreenUtil.getNavigationBarHeight()
            // Example: a 1080x2160 display with bars of 72+126=198 and an activity of 1080x1000
            // gives 2160-1000=1160>198, so the mode is on.
            doMultiWindowModeChanged(screentWidth - width > bars || screentHeight - height > bars)
        }
    }


    /**
     * Lets a caller push a state directly, skipping the size-based check.
     */
    fun updateMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        MLog.info(TAG, "updateMultiWindowModeChanged: isInMultiWindowMode = $isInMultiWindowMode  ")
        doMultiWindowModeChanged(isInMultiWindowMode)
    }

    private fun doMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        MLog.info(TAG, "onMultiWindowModeChanged: isInMultiWindowMode = $isInMultiWindowMode  ")
        this.isInMultiWindowMode = isInMultiWindowMode
        IS_MULTIWINDOWMODEL = isInMultiWindowMode
        // Removing before posting debounces: several changes within 350 ms collapse into one
        // emission carrying the last state.
        YYTaskExecutor.removeRunnableFromMainThread(updateStatusRunable)
        YYTaskExecutor.postToMainThread(updateStatusRunable, 350)
    }

    /**
     * Before-and-after snapshot sent on the V2 stream; -1 means no size has been recorded yet.
     */
    class MultiWindowChangeInfo {
        var oldMultiWindowStatus: Boolean = false
        var multiWindowStatus: Boolean = false
        var oldWidth: Int = -1
        var oldHeight: Int = -1
        var width: Int = -1
        var height: Int = -1


        override fun toString(): String {
            return "oldMultiWindowStatus=$oldMultiWindowStatus, multiWindowStatus=$multiWindowStatus, oldWidth=$oldWidth, oldHeight=$oldHeight, width=$width, height=$height"
        }

    }

    /**
     * Stays null until doMultiWindowModeChanged runs, and below API 24 the getter then reports
     * false.
     */
    private var isInMultiWindowMode: Boolean? = null
    fun isInMultiWindowMode(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return GlobalActivityManager.INSTANCE.currentActivity.isInMultiWindowMode;
        } else {
            return isInMultiWindowMode ?: false
        }
    }


    companion object {
        val TAG = "MultiWindowManager"
        /**
         * Shared by every instance and written by whichever one updated last.
         */
        @Volatile
        var IS_MULTIWINDOWMODEL: Boolean = false

        @JvmStatic
        fun get(ctx: FragmentActivity): MultiWindowViewModel {
            // ViewModelProviders returns the same instance for a given activity for as long as
            // that activity's ViewModelStore lives.
            return ViewModelProviders.of(ctx)[MultiWindowViewModel::class.java]
        }

        /**
         * Fragment scope gives an instance separate from the one held by the host activity.
         */
        fun get(fragment: Fragment): MultiWindowViewModel {
            return ViewModelProviders.of(fragment)[MultiWindowViewModel::class.java]
        }
    }


}
