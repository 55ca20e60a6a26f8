package com.evdelio.app.util

/**
 * Asked for the next page of a paged list when its end is reached (see OnScrollLoadMore).
 */
interface LoadMoreListener {
    fun loadMoreElements()
}
