/*
 * Horizontal LinearLayoutManager for a banner slider that, after every layout pass and scroll
 * step, sorts the attached children into a shown set and a hidden set. It passes each child to the
 * visible or invisible callback so that at most `children` items count as shown. onLayoutChildren,
 * scrollHorizontallyBy and the scroll listener set up in init all end in disableOuterChild. Every
 * attached child must be a TouchableView, or the casts throw.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BannerSliderLayoutManager(
    context: Context?,
    private val list: RecyclerView,
    private val children: Int,
    private val visibleCallback: (TouchableView) -> Unit,
    private val invisibleCallback: (TouchableView) -> Unit
): LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        disableOuterChild()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The constructor sets HORIZONTAL, so this branch runs unless the orientation is changed
        // later; otherwise no scroll is consumed.
        if(orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            disableOuterChild()
            return scrolled
        }

        return 0
    }

    init {
        list.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItems = itemCount
                // With no visible item this yields 0, which the totalItems > 0 check below
                // ignores.
                val lastItem = findLastVisibleItemPosition() + 1

                // With 5 items and the last visible index 4, lastItem is 5, so the end counts as
                // reached.
                val endHasBeenReached: Boolean = lastItem >= totalItems

                if (totalItems > 0 && endHasBeenReached) disableOuterChild()
            }
        })
    }

    // Shows the children that fit into the slider window and hides the partially visible outer ones.
    private fun disableOuterChild() {
        val lastVisible = findLastVisibleItemPosition()
        val countItems = itemCount
        // If the adapter holds fewer than `children` items, no callback is invoked at all.
        if(countItems > children - 1) {
            if(childCount == children) {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    visibleCallback.invoke(child as TouchableView)
                }
            } else if(childCount == children - 1){
                val childFirst = getChildAt(0)
                val childLast = getChildAt(childCount - 1)

                // With children = 3 and 10 items, lastVisible 9 hides the first attached child and
                // shows the last.
                if(lastVisible == countItems - 1) {
                    invisibleCallback.invoke(childFirst as TouchableView)
                    visibleCallback.invoke(childLast as TouchableView)
                } else {
                    visibleCallback.invoke(childFirst as TouchableView)
                    invisibleCallback.invoke(childLast as TouchableView)
                }
            }
            else {
                val firstVisible = findFirstVisibleItemPosition()
                // Index 0 is shown only when item 0 is first and fully visible; otherwise the
                // leading child is taken as a partial one and skipped.
                val firstIndex = if (firstVisible == findFirstCompletelyVisibleItemPosition() && firstVisible == 0) 0
                        else 1

                for (index in 0 until childCount) {

                    val child = getChildAt(index)

                    // With children = 3, childCount = 5 and firstIndex 1, indices 1 to 3 are shown
                    // and 0 and 4 are hidden.
                    if(firstIndex > index || firstIndex + children <= index) invisibleCallback.invoke(child as TouchableView)
                    else visibleCallback.invoke(child as TouchableView)
                }
            }
        }
    }
}
