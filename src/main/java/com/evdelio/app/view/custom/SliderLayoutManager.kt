/*
 * Lays out items horizontally and, after each layout pass and each horizontal scroll, sorts the
 * attached child views into visible and invisible ones through the two callbacks. The split
 * depends on how many children are attached compared with the expected count, and on whether the
 * list can still scroll right. A scroll listener and refresh() both take the at-end path. For
 * example, with children = 5, five attached views and more content to the right, the first and
 * last views get invisibleCallback and the middle three get visibleCallback.
 */
package com.evdelio.app.view.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SliderLayoutManager(
        context: Context?,
        private val list: RecyclerView,
        private val children: Int,
        private val visibleCallback: (TouchableView) -> Unit,
        private val invisibleCallback: (TouchableView) -> Unit
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount = itemCount
                val lastVisible = findLastVisibleItemPosition()
                // Example: with 10 items and item 9 as the last one visible, 9 + 1 >= 10, so the
                // end has been reached.
                val endHasBeenReached = lastVisible + 1 >= totalItemCount
                if (totalItemCount > 0 && endHasBeenReached) {
                    disableOuterChild(false)
                }
            }
        })
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        disableOuterChild()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrollHorizontallyBy: Int
        if (orientation == RecyclerView.HORIZONTAL) {
            scrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state)
            // A direction of 1 checks for more content to the right, and false means the list is
            // at its right edge.
            val canScroll = list.canScrollHorizontally(1)
            disableOuterChild(canScroll)
        } else {
            // This is reached only if the orientation has been changed away from horizontal; in
            // that case no horizontal scroll is used.
            return 0
        }
        return scrollHorizontallyBy
    }

    /**
     * Runs the at-end classification, the same one the scroll listener uses when the last item is
     * showing.
     */
    fun refresh() {
        disableOuterChild(false)
    }

    private fun disableOuterChild(canScroll: Boolean = true) {
        val lastVisible = findLastVisibleItemPosition()
        val totalItemCount = itemCount

        // With fewer than children - 1 items, for example 3 items when children is 5, no callback
        // is made.
        if (totalItemCount <= children - 1) {
            return
        }

        if (!canScroll) {
            // At the end with at most children - 1 views attached, only the last view is made
            // visible and the others keep their state.
            if (childCount <= children - 1) {
                visibleCallback(getChildAt(childCount - 1) as TouchableView)
                return
            }

            val childFirst = getChildAt(0)
            val child = getChildAt(childCount - 1)

            if (childCount == 1) {
                visibleCallback(childFirst as TouchableView)
                return
            }

            visibleCallback(child as TouchableView)
            invisibleCallback(childFirst as TouchableView)
            return
        }

        // While scrolling is still possible and exactly children views are attached, the two edge
        // views, which are likely clipped, are hidden.
        if (childCount == children) {

            for (i in 0 until childCount) {
                val child = getChildAt(i)

                if (i == 0 || i == children - 1) {
                    invisibleCallback(child as TouchableView)
                } else {
                    visibleCallback(child as TouchableView)
                }
            }

        }
        else if (childCount == children - 1) {
            // With one view fewer attached, the hidden edge depends on whether the last adapter
            // item is on screen: if it is, the first view is hidden; if not, the last view is
            // hidden.
            val childFirst = getChildAt(0)
            val child = getChildAt(childCount - 1)

            if (lastVisible == totalItemCount - 1) {
                invisibleCallback(childFirst as TouchableView)
                visibleCallback(child as TouchableView)
            } else {
                visibleCallback(childFirst as TouchableView)
                invisibleCallback(child as TouchableView)
            }
        }
        else {
            // Any other count, for example more than children, makes every attached view visible.
            for (i in 0 until childCount) {
                val child = getChildAt(i)

                visibleCallback(child as TouchableView)
            }
        }
    }
}
