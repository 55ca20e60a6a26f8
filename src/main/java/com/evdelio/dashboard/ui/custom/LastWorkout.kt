/*
 * Inflates the single-workout layout without attaching it, so the caller adds binding.root, and
 * passes the view model to the binding for its expressions.
 */
package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.databinding.LastWorkoutBinding

class LastWorkout(context: Context, layout: ConstraintLayout) {
    val binding: LastWorkoutBinding = LastWorkoutBinding.inflate(
        LayoutInflater.from(context), layout, false
    )

    fun setDashboardVM(dashboardVM: DashboardViewModel) {
        binding.dashboardVM = dashboardVM
    }
}
