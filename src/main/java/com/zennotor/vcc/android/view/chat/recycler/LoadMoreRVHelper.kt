/*
 * Scroll listener that calls loadMore when the user nears the start of a linear list. It registers
 * itself when constructed. On each scroll it first checks that the list is scrollable and not
 * locked. It then loads once item 3 is completely visible, or at once if too few views are
 * attached. It locks before loading, so the owner must call unlock when loading finishes or no
 * further request fires.
 */
package com.zennotor.vcc.android.view.chat.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LoadMoreRVHelper(val recyclerView: RecyclerView, private val loadMore: () -> Unit) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

        if (isRecyclerScrollable() && !isLocked) {
            val layoutManager = recyclerView.layoutManager ?: return
            // childCount counts attached views, not adapter items. With three or fewer attached
            // there may be no item 3 to watch, so loading starts immediately.
            if (INDEX_TO_START_LOAD_MORE < layoutManager.childCount) {

                // Item 3 not laid out means the user is not near the top yet.
                val first = layoutManager.findViewByPosition(INDEX_TO_START_LOAD_MORE) ?: return

                first.let { view ->
                    if (layoutManager.isViewPartiallyVisible(
                            layoutManager.findContainingItemView(view) ?: return,
                            true,
                            false
                        )
                    ) {
                        lock()
                        loadMore()
                    }
                }
            } else {
                lock()
                loadMore()
            }
        }
    }

    private fun isRecyclerScrollable(): Boolean {
        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        // True when both are set and either position 0 or 1 is visible or the last item is not yet
        // shown.
        return layoutManager != null && adapter != null && (areFirstViewsVisible() || layoutManager.findLastVisibleItemPosition() < adapter.itemCount - 1)
    }

    private fun areFirstViewsVisible(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val firstVisibleItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
        return firstVisibleItemPosition < 2
    }

    private var isLocked = false

    fun lock() {
        isLocked = true
    }

    fun unlock() {
        isLocked = false
    }

    init {
        this.recyclerView.addOnScrollListener(this)
    }
}

private const val INDEX_TO_START_LOAD_MORE: Int = 3
