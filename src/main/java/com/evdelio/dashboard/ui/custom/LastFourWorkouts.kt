package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.core.shortDateText
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.R
import com.evdelio.dashboard.databinding.LastFourWorkoutsBinding
import com.evdelio.dashboard.databinding.WorkoutDayItemNewBinding
import timber.log.Timber

/**
 * Summary of the last four workout days, the four-day sibling of LastThreeWorkouts: days that fall
 * on the same date are grouped under one background, and a tap on a day widens it.
 */
class LastFourWorkouts(val context: Context, val layout: ConstraintLayout) {
    val binding: LastFourWorkoutsBinding = LastFourWorkoutsBinding.inflate(
        LayoutInflater.from(context), layout, false
    )

    private val days: List<WorkoutDayItemNewBinding>
        get() = listOf(binding.first, binding.second, binding.third, binding.fourth)

    private val dayIds = listOf(R.id.first, R.id.second, R.id.third, R.id.fourth)

    /** The day that is widened, or -1 when all four show at their base width. */
    private var expanded = -1

    private val expandedSize: Int by lazy(LazyThreadSafetyMode.NONE) {
        189.toPixels(context)
    }

    fun setDashboardVM(dashboardVM: DashboardViewModel) {
        binding.dashboardVM = dashboardVM

        // The list must hold at least four entries, as for the three-day layout.
        val workouts = dashboardVM.workoutDays.value ?: listOf()
        val dates = workouts.take(4).map { it.date.shortDateText() }
        Timber.d("dates $dates")

        val sameFirstTwo = dates[0] == dates[1]
        val sameMiddle = dates[1] == dates[2]
        val sameLastTwo = dates[2] == dates[3]

        // Only runs of adjacent days are grouped; the longest run wins.
        binding.groupAll = sameFirstTwo && sameMiddle && sameLastTwo
        binding.groupFirstThree = sameFirstTwo && sameMiddle && !sameLastTwo
        binding.groupLastThree = !sameFirstTwo && sameMiddle && sameLastTwo
        binding.groupMiddle = !sameFirstTwo && sameMiddle && !sameLastTwo
        binding.groupFirstTwo = sameFirstTwo && !sameMiddle
        binding.groupLastTwo = sameLastTwo && !sameMiddle

        startGrouper()
        startBase()
        days.forEachIndexed { index, day ->
            day.container.setOnClickListener { toggle(index) }
        }
    }

    fun resetAnimation() {
        TransitionManager.beginDelayedTransition(layout)
        expanded = -1
        startBase()
    }

    /** Puts a grouper behind each run of grouped days; two runs of two use both groupers. */
    private fun startGrouper() {
        val runs = mutableListOf<Pair<Int, Int>>()
        when {
            binding.groupAll == true -> runs.add(0 to 3)
            binding.groupFirstThree == true -> runs.add(0 to 2)
            binding.groupLastThree == true -> runs.add(1 to 3)
            binding.groupMiddle == true -> runs.add(1 to 2)
            else -> {
                if (binding.groupFirstTwo == true) runs.add(0 to 1)
                if (binding.groupLastTwo == true) runs.add(2 to 3)
            }
        }
        listOf(binding.llGrouper, binding.llGrouper2).forEachIndexed { index, grouper ->
            val run = runs.getOrNull(index)
            if (run == null) {
                grouper.visibility = View.INVISIBLE
            } else {
                place(grouper, run.first, run.second)
            }
        }
    }

    private fun place(grouper: FrameLayout, first: Int, last: Int) {
        grouper.visibility = View.VISIBLE
        val lp = grouper.layoutParams as ConstraintLayout.LayoutParams
        lp.startToStart = dayIds[first]
        lp.endToEnd = dayIds[last]
        grouper.layoutParams = lp
    }

    /** A tap widens the day, a second tap on the widened day shrinks it back. */
    private fun toggle(index: Int) {
        TransitionManager.beginDelayedTransition(layout)
        expanded = if (expanded == index) -1 else index
        startBase()
    }

    private fun startBase() {
        days.forEachIndexed { index, day ->
            val params = day.container.layoutParams as ConstraintLayout.LayoutParams
            params.width = if (index == expanded) expandedSize else params.height
            day.container.layoutParams = params
        }
    }
}
