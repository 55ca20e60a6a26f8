/*
 * Shows a two-page swipeable pager of workout stats, with this week first and last week second,
 * and two toggle buttons acting as page titles. The constructor attaches the inflated layout and
 * installs a custom scroller. It also wires swipe progress and button taps so that the checked
 * title and the current page stay in step. Pages appear only after setStats, which builds the
 * adapter from the given list using the fragment manager found by walking out from the view's
 * context.
 */
package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evdelio.core.domain.model.WorkoutStats
import com.evdelio.dashboard.DashboardStatsFragment
import com.evdelio.dashboard.databinding.DashboardStatsContainerBinding

class DashboardStatsContainer : ConstraintLayout {
    private val binding: DashboardStatsContainerBinding =
        DashboardStatsContainerBinding.inflate(LayoutInflater.from(context), this, false)
    private var weekList: List<WorkoutStats> = emptyList()
    private var lastWeek: ToggleButton
    private var thisWeek: ToggleButton

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addView(binding.root)

        lastWeek = binding.lastWeekTitle
        thisWeek = binding.thisWeekTitle

        val pager = binding.statsViewpager
        val scroller: ViewPageScroller = ViewPageScroller(context)
        setViewPageScroller(pager, scroller)

        binding.statsViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Checks the title of the page that is mostly in view while swiping
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // At rest on a page, the checked title follows the position: 0 is this week, 1 is
                // last week.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    when (position) {
                        0 -> toggleSelected(true)
                        1 -> toggleSelected(false)
                    }
                } else if (positionOffset <= 0.4f) {
                    toggleSelected(true)
                } else if (positionOffset >= 0.6f) {
                    toggleSelected(false)
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })

        thisWeek.setOnClickListener {
            binding.statsViewpager.setCurrentItem(0, true)
        }
        lastWeek.setOnClickListener {
            binding.statsViewpager.setCurrentItem(1, true)
        }
    }

    fun toggleSelected(isThisWeek: Boolean) {
        thisWeek.isChecked = isThisWeek
        lastWeek.isChecked = !isThisWeek
    }

    fun setStats(stats: List<WorkoutStats>) {
        weekList = stats
        // If no fragment manager is found, the adapter becomes null and the pager shows no pages.
        binding.statsViewpager.adapter = getFragmentManager(context)?.let {
            StatsPagerAdapter(
                it, weekList, context
            )
        }
    }

    /**
     * Unwraps ContextThemeWrapper layers until it reaches an AppCompatActivity, and any other
     * context ends the search with null.
     */
    private fun getFragmentManager(context: Context?): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> getFragmentManager(context.baseContext)
            else -> null
        }
    }

    class StatsPagerAdapter(fm: FragmentManager, val stats: List<WorkoutStats>, val context: Context) : FragmentStatePagerAdapter(fm,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val thisWeek: ArrayList<WorkoutStats> = ArrayList<WorkoutStats>()
        private val lastWeek: ArrayList<WorkoutStats> = ArrayList<WorkoutStats>()
        override fun getCount(): Int = 2

        /**
         * Each stat is copied twice with showThisWeek set for its page, so each page gets its own
         * list and the list passed in is only read.
         */
        init {
            for (stat in stats) {
                thisWeek.add(stat.copy(showThisWeek = true))
                lastWeek.add(stat.copy(showThisWeek = false))
            }
        }

        override fun getItem(position: Int): Fragment {
            return DashboardStatsFragment.newInstance(
                when (position) {
                    0 -> thisWeek
                    else -> lastWeek
                }
            )
        }
    }
}
