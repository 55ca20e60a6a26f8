/*
 * Leaves a gap after each item but the last and paints the divider into it, beneath the items.
 * getItemOffsets and onDraw share isLast, so an item without a gap is never painted, and both do
 * nothing while the divider is null. Any orientation other than VERTICAL is treated as horizontal.
 */
package com.evdelio.dashboard.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider between neighbouring items only: none before the first item or after the last.
 * The orientation is RecyclerView.VERTICAL or HORIZONTAL, that of the list.
 */
class MiddleDividerItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The theme's listDivider, null if the theme has none; the TypedArray is recycled only after
     * the drawable is read.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position counts as last. With 5 items, position 4 is last, since
        // 4 >= 5 - 1. With no adapter the bound is -1, so every view counts as last and nothing is
        // drawn.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent)) {
            outRect.setEmpty()
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY keeps the divider with an item while it animates.
                val top = child.bottom + child.translationY.toInt()
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + child.translationX.toInt()
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
