package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * Scroller for the stats pager: every page change, by swipe or by setCurrentItem, takes the same
 * unhurried time.
 */
class ViewPageScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    companion object {
        const val SCROLL_DURATION = 600
    }
}

/**
 * ViewPager takes no scroller of its own choosing, so the private one it scrolls with is replaced.
 */
fun setViewPageScroller(pager: ViewPager, scroller: Scroller) {
    val field = ViewPager::class.java.getDeclaredField("mScroller")
    field.isAccessible = true
    field.set(pager, scroller)
}
