/*
 * Shows a horizontally paging, auto-advancing carousel of tip strings with a row of dot indicators
 * beneath it. Each entry of the tips string array becomes one page fragment, and the first and
 * last entries act as edge pages that are never rested on. A page-change listener watches
 * scrolling: when the pager settles it highlights the matching dot and restarts the timer, a drag
 * stops the timer, and settling on an edge page jumps without animation to the real page at the
 * other end. A background Timer fires every 15 seconds and posts a move to the next page onto the
 * UI thread.
 */
package com.evdelio.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evdelio.dashboard.R
import com.evdelio.dashboard.TipFragment
import com.evdelio.dashboard.databinding.TipSliderBinding

import java.util.Timer
import java.util.TimerTask

import kotlin.collections.getOrNull

class TipSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * dots at the bottom, used as page indicator.
     */
    private val dotsViewList = mutableListOf<View>()
    /**
     * Inflated without attaching so that init can add the root explicitly as this view's only
     * child.
     */
    private val binding = TipSliderBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * A cancelled Timer cannot be rescheduled, so startTimerNext replaces this instance rather
     * than reusing it.
     */
    private var timerSlide = Timer()

    companion object {
        // Used as both the initial delay and the repeat period of the auto-advance task.
        private const val slideTimeMilli = 15_000L
    }

    init {
        addView(binding.root)
        // Missing resources give an empty array, which leaves no dots and an adapter with zero
        // pages.
        val tips = context.resources?.getStringArray(R.array.tips) ?: emptyArray()
        setupDots(tips.size)
        // Stays null when no AppCompatActivity is found in the context chain; the timer task then
        // skips advancing.
        binding.tipViewpager.adapter =
            getFragmentManager(context)?.let { TipsPagerAdapter(it, tips, context = context) }
        /** skip first and last fakePages */
        binding.tipViewpager.currentItem = 1
        binding.tipViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // All three start at 1 to match the initial currentItem, so the first settle does not
            // count as a page change.
            var newPage = 1
            var lastPage = 1
            var previousSelected = 1
            override fun onPageSelected(position: Int) {
                newPage = position
            }

            // Acts only once scrolling is idle on a new page; with 5 pages, settling on 4 jumps to
            // 1 and settling on 0 jumps to 3.
            override fun onPageScrollStateChanged(state: Int) {
                val adapterCount = binding.tipViewpager.adapter?.count ?: 0
                if (state == ViewPager.SCROLL_STATE_IDLE && newPage != lastPage) {
                    lastPage = newPage
                    when (newPage) {
                        /** for scroll to end without transition animation */
                        adapterCount - 1 -> {
                            goToPage(1, smoothScroll = false)
                        }
                        /** for scroll to start without transition animation */
                        0 -> {
                            goToPage(adapterCount - 2, smoothScroll = false)
                        }
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Zero offset means the pager rests exactly on a page, so the dot moves from the
                // last settled page and the countdown restarts.
                if (positionOffset == 0f && positionOffsetPixels == 0) { /** at end slide state */
                    selectDotPage(position, previousSelected)
                    startTimerNext()
                    previousSelected = position
                }
                // A drag in progress stops auto-advance until the next settle restarts it.
                if (positionOffset != 0f && positionOffsetPixels != 0) { /** at process scroll state */
                    timerSlide.cancel()
                }
            }
        })
        startTimerNext()
    }

    private fun selectDotPage(toPos: Int, fromPos: Int) {
        dotsViewList.getOrNull(fromPos)?.background =
            ContextCompat.getDrawable(context, R.drawable.default_dot)
        dotsViewList.getOrNull(toPos)?.background =
            ContextCompat.getDrawable(context, R.drawable.selected_dot)
    }

    /**
     * Makes one dot per tip so that dot indexes equal page indexes, then hides the two edge dots.
     */
    private fun setupDots(size: Int) {
        binding.containerDots.removeAllViews()
        dotsViewList.clear()
        repeat(size) {
            val dotView = View(context)
            // These sizes are in pixels.
            dotView.layoutParams = LinearLayout.LayoutParams(14, 32)
            dotView.background = ContextCompat.getDrawable(context, R.drawable.default_dot)
            dotsViewList.add(dotView)
        }

        /** view to container */
        dotsViewList.forEach {
            binding.containerDots.addView(it)
        }

        dotsViewList.getOrNull(0)?.visibility = View.GONE
        dotsViewList.getOrNull(size - 1)?.visibility = View.GONE
    }


    /**
     * Each call restarts the full 15 second wait, so a manual swipe delays the next automatic one.
     */
    private fun startTimerNext() {
        timerSlide.cancel()
        timerSlide = Timer()
        timerSlide.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread; post moves the page change onto the UI
                // thread.
                post {
                    if (binding.tipViewpager.adapter != null) goToNext()
                }
            }
        }, slideTimeMilli, slideTimeMilli)
    }

    internal fun goToNext() {
        val adapterCount = binding.tipViewpager.adapter?.count ?: 0
        // With 5 pages, from page 3 this goes to 4, and the listener then jumps to 1 without
        // animation.
        val next = (binding.tipViewpager.currentItem + 1) % adapterCount //ring slide
        this.goToPage(next)
    }

    private fun goToPage(idx: Int, smoothScroll: Boolean = true) {
        binding.tipViewpager.setCurrentItem(idx, smoothScroll)
    }

    /**
     * Unwraps theme wrappers recursively until it reaches an AppCompatActivity or a context of
     * another type.
     */
    private fun getFragmentManager(context: Context?): FragmentManager? = when (context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextThemeWrapper -> getFragmentManager(context.baseContext)
        else -> null
    }

    /**
     * Stops the timer so no further ticks post to a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerSlide.cancel()
    }

    /**
     * Builds one TipFragment per string; only the visible fragment is resumed.
     */
    class TipsPagerAdapter(fm: FragmentManager, private val tips: Array<String>, val context: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tips.size
        }

        override fun getItem(i: Int): Fragment {
            val description = tips[i]
            return TipFragment.newInstance(tip = description)
        }
    }
}
