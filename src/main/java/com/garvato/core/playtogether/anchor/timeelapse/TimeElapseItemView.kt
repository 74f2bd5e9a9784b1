package com.garvato.core.playtogether.anchor.timeelapse

import android.content.Context
import android.view.View

/**
 * How TimeElapseRecyclerView shows one pushed item: the view it makes for an item, how it fills
 * that view, and how long the item stays on screen.
 */
interface TimeElapseItemView {

    /** Milliseconds an item stays on screen before it is dropped. */
    val showDuration: Long

    /**
     * Called once for each view holder, not for each item. bindView then fills the view for every
     * item.
     */
    fun createView(context: Context): View

    /**
     * item is the object passed to addItem, unchanged.
     */
    fun bindView(view: View, item: Any)
}
