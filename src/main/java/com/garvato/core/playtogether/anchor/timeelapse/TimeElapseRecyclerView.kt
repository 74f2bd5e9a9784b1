package com.garvato.core.playtogether.anchor.timeelapse

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

/**
 * A list of pushed items. Each item is shown through the item view for its showDuration and then
 * dropped; at most maxShowSize items are on screen at a time, and the others wait their turn in
 * the order they were added. Nothing is shown before start() and before an item view is set.
 * Use it on the main thread.
 */
class TimeElapseRecyclerView(context: Context) : RecyclerView(context) {

    companion object {
        const val DEFAULT_MAX_SHOW_SIZE = 3
    }

    /**
     * Expiry callbacks run on the main thread, the same thread that changes the lists.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /** Items added and not shown yet, oldest first. */
    private val waiting = LinkedList<Any>()
    /** Items on screen, oldest first. */
    private val showing = ArrayList<ShownItem>()
    private val itemAdapter = ItemAdapter()
    private var mItemView: TimeElapseItemView? = null
    private var maxShowSize = DEFAULT_MAX_SHOW_SIZE
    private var started = false

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemAdapter
    }

    fun setItemView(itemView: TimeElapseItemView) {
        mItemView = itemView
        // Setting the adapter again drops the views made by a previous item view.
        adapter = itemAdapter
        // Items already showing keep the timers started under the previous item view's
        // showDuration.
        showWaiting()
    }

    /**
     * Lowering the size drops the oldest items on screen at once.
     */
    fun setMaxShowSize(size: Int) {
        // Negative sizes become 0, which drops everything on screen and shows nothing more.
        maxShowSize = Math.max(size, 0)
        while (showing.size > maxShowSize) {
            // Drops from index 0, so the oldest items go first.
            drop(showing[0])
        }
        showWaiting()
    }

    /**
     * Starts showing items and timing them; calling it again changes nothing.
     */
    fun start() {
        started = true
        showWaiting()
    }

    /**
     * Adds an item at the end; it is shown when there is room.
     */
    fun addItem(item: Any) {
        waiting.add(item)
        showWaiting()
    }

    private fun showWaiting() {
        // Until an item view is set and start() has run, items only wait.
        val itemView = mItemView ?: return
        if (!started) {
            return
        }
        while (showing.size < maxShowSize && waiting.isNotEmpty()) {
            val shown = ShownItem(waiting.removeFirst())
            showing.add(shown)
            // The item was appended, so its adapter position is the last index.
            itemAdapter.notifyItemInserted(showing.size - 1)
            // Timing starts when an item is shown, not when it is added. An item that waited still
            // gets its full showDuration.
            mainHandler.postDelayed(shown.expire, itemView.showDuration)
        }
    }

    private fun drop(shown: ShownItem) {
        val index = showing.indexOf(shown)
        if (index >= 0) {
            // Removing the callback stops an early drop from firing again later. The index check
            // turns a second drop into a no-op.
            mainHandler.removeCallbacks(shown.expire)
            showing.removeAt(index)
            itemAdapter.notifyItemRemoved(index)
        }
    }

    /**
     * The wrapper keeps an item added twice as two entries, because indexOf matches this wrapper
     * by identity.
     */
    private inner class ShownItem(val item: Any) {
        val expire = Runnable {
            // After the drop, the freed slot is filled. With maxShowSize 3 and 5 items added,
            // items 4 and 5 appear as items 1 and 2 expire.
            drop(this)
            showWaiting()
        }
    }

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = showing.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Holders are only requested once items show, and that requires mItemView to be set.
            return ItemHolder(mItemView!!.createView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            mItemView?.bindView(holder.itemView, showing[position].item)
        }
    }
}
