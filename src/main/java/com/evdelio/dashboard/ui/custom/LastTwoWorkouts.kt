/*
 * Inflates the two-workout card layout without attaching it, so the caller adds binding.root, then
 * binds the view model and sets groupAll when both workout days share the same short date text. It
 * needs at least two workout days; fewer, or a null value, throws IndexOutOfBoundsException.
 */
package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.core.shortDateText
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.databinding.LastTwoWorkoutsBinding
import timber.log.Timber

class LastTwoWorkouts(context: Context, layout: ConstraintLayout) {
    val binding: LastTwoWorkoutsBinding = LastTwoWorkoutsBinding.inflate(
        LayoutInflater.from(context), layout, false
    )

    fun setDashboardVM(dashboardVM: DashboardViewModel) {
        binding.dashboardVM = dashboardVM

        // Reset first so an earlier true doesn't remain when the dates differ.
        binding.groupAll = false

        val workouts = dashboardVM.workoutDays.value ?: listOf()

        val first = workouts[0].date.shortDateText()
        val second = workouts[1].date.shortDateText()

        Timber.d("first $first second: $second")

        if (first == second) {
            binding.groupAll = true
        }
    }
}
