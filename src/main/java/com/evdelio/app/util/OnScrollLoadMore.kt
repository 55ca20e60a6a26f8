package com.evdelio.app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the listener for more elements each time a scroll comes to rest with the last item shown.
 */
class OnScrollLoadMore(
    private val layoutManager: RecyclerView.LayoutManager,
    private val listener: LoadMoreListener
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val last = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE && last >= layoutManager.itemCount - 1) {
            listener.loadMoreElements()
        }
    }
}
