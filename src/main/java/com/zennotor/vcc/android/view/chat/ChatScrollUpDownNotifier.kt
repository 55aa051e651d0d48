/*
 * Watches a RecyclerView's scroll, calling onScrollUp once when the last visible position drops to
 * itemCount - 4 or lower and onScrollDown once when it rises back above. isCrossed remembers which
 * side was last reported, so repeated scroll events fire nothing. start and stop attach and detach
 * it.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import strings.StringLookup

class ChatScrollUpDownNotifier(
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    var scrollListener: OnRecyclerViewOffsetListener? = null

    private var isCrossed = false

    /**
     * The recycler must already hold a LinearLayoutManager when this is constructed, or the cast
     * throws.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    private var recyclerViewState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * E.g. 20 items and offset 0 give a threshold of 16, so a last visible position of 16 or less
     * counts as crossed. Without an adapter the threshold is 0.
     */
    fun isOffsetCrossed(offset: Int = 0): Boolean = layoutManager.findLastVisibleItemPosition() <= (recyclerView.adapter?.itemCount
        ?.let { it - 4 - offset }
            ?: 0)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        recyclerViewState = newState

        // Reaching the bottom clears isCrossed without calling onScrollDown.
        if (!this.recyclerView.canScrollVertically(1)) {
            isCrossed = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val isOffCrossed = isOffsetCrossed()

        if (isOffCrossed && !isCrossed) {
            scrollListener?.onScrollUp()

            isCrossed = true
        } else if (!isOffCrossed && isCrossed) {
            scrollListener?.onScrollDown()

            isCrossed = false
        }
    }

    fun start() {
        recyclerView.addOnScrollListener(this)
    }

    fun stop() {
        recyclerView.removeOnScrollListener(this)
    }

    interface OnRecyclerViewOffsetListener {

        fun onScrollUp()

        fun onScrollDown()
    }

    companion object {
        private const val BOTTOM_DIRECTION = 0

        private const val SCROLL_ITEMS = 0

        init {
            StringLookup.register(ChatScrollUpDownNotifier::class.java, 1521)
        }
    }
}
