package com.garvato.core.playtogether.anchor.timeelapse

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Maps a push type key to the item view that shows pushes of that type.
 */
object TimeElapseViewHolderMapper {

    const val PLAY_TOGETHER_PUSH = "play_together_push"

    /**
     * Each key maps to one shared object, so every list showing this key uses the same item view.
     */
    private val itemViews = mapOf<String, TimeElapseItemView>(
        PLAY_TOGETHER_PUSH to PlayTogetherPushItemView
    )

    /**
     * Throws IllegalArgumentException for a key with no item view.
     */
    operator fun get(key: String): TimeElapseItemView {
        // An unknown key fails fast instead of returning null.
        return itemViews[key] ?: throw IllegalArgumentException("no time elapse item view for $key")
    }

    /**
     * 一起玩推送: one line of white text on a dark translucent strip, shown for 5 seconds.
     */
    private object PlayTogetherPushItemView : TimeElapseItemView {

        override val showDuration: Long = 5000L

        override fun createView(context: Context): View {
            // Converts 10 dp to pixels. For example, density 3.0 gives 30 px; toInt truncates any
            // fraction.
            val padding = (10 * context.resources.displayMetrics.density).toInt()
            val textView = TextView(context)
            textView.setTextColor(Color.WHITE)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // ARGB black with alpha 0x99, which is 153 of 255. toInt is needed because the literal
            // is a Long in Kotlin.
            textView.setBackgroundColor(0x99000000.toInt())
            textView.setPadding(padding, padding, padding, padding)
            return textView
        }

        override fun bindView(view: View, item: Any) {
            (view as TextView).text = item.toString()
        }
    }
}
