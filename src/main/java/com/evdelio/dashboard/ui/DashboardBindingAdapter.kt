/*
 * Binding adapters that let data-binding layouts hand domain values to views. The four
 * RecyclerView adapters share one pattern. On the first call, when no adapter is set, they install
 * a layout manager and the matching ListAdapter, plus a divider for workouts. On every call,
 * including the first, they submit the new list, so later updates reuse the same adapter and are
 * diffed. The remaining adapters map a WorkoutDay, StatType or history list onto a chart, image or
 * text view.
 */
package com.evdelio.dashboard.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.core.domain.model.StatType
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.core.domain.model.WorkoutStats
import com.evdelio.core.domain.model.Badge
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.OpenVideoListener
import com.evdelio.dashboard.R
import com.evdelio.dashboard.ui.custom.WorkoutsContainer

@BindingAdapter("dashboardStats")
fun RecyclerView.dashboardStats(items: List<WorkoutStats>) {
    if (adapter == null) {
        // A horizontal manager with scrolling switched off, so the stats sit in one fixed row. It
        // is set only on the first call, so updates never replace it.
        layoutManager = object : LinearLayoutManager(this.context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }


        adapter = WorkoutStatsAdapter()
    }
    (adapter as? WorkoutStatsAdapter)?.submitList(items)
}

@BindingAdapter("dashboardBadges")
fun RecyclerView.dashboardBadges(items: List<Badge>) {
    if (adapter == null) {
        layoutManager = object : LinearLayoutManager(this.context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }

        adapter = BannerBadgeAdapter()
    }
    (adapter as? BannerBadgeAdapter)?.submitList(items)
}


@BindingAdapter("workoutDays")
fun RecyclerView.workoutDays(items: List<WorkoutDay>) {
    // Unlike the other lists, no layout manager is set here.
    if (adapter == null) {
        adapter = WorkoutDayAdapter()
    }
    (adapter as? WorkoutDayAdapter)?.submitList(items)
}

/**
 * Both attributes must be bound for this adapter to run. The listener is captured only when the
 * adapter is first created, so later calls with a different listener keep the first one.
 */
@BindingAdapter("bannerWorkouts", "onItemClick")
fun RecyclerView.bannerWorkouts(items: List<BannerWorkout>, onItemClick: OpenVideoListener) {
    if (adapter == null) {
        layoutManager =
            object : LinearLayoutManager(this.context, VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
        adapter = DashboardWorkoutAdapter(onItemClick)

        // The decoration is added only inside the first-call branch. Adding it on every update
        // would stack another decoration each time.
        val dividerItemDecoration = MiddleDividerItemDecoration(context, RecyclerView.VERTICAL)
        // If getDrawable returns null, setDrawable is skipped.
        context.getDrawable(R.drawable.dashboard_workout_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        addItemDecoration(dividerItemDecoration)
    }
    (adapter as? DashboardWorkoutAdapter)?.submitList(items)
}

@BindingAdapter("pieChartPlaceholder")
fun ImageView.pieChartPlaceholder(item: WorkoutDay) {
    // Order matters. A missing day wins over isWithoutHr, so a missing day without heart rate
    // still gets the no-workout donut. Only a day that fails both checks gets the zones donut.
    val res = when {
        item.isMissing() -> {
            R.drawable.donut_no_workout
        }
        item.isWithoutHr -> {
            R.drawable.donut_no_zones
        }
        else -> {
            R.drawable.donut_zones
        }
    }

    setImageDrawable(context.getDrawable(res))
}

@BindingAdapter("donutWorkout")
fun DonutChart.donutWorkout(item: WorkoutDay) {
    // Zone minutes are packed in order 1, 2, 3 and handed over together with calories.
    val values = Triple(item.minsZone1, item.minsZone2, item.minsZone3)
    this.setValues(values, item.calories)
}


@BindingAdapter("statTitle")
fun TextView.statTitle(type: StatType) {
    // The when has no else branch, so a new StatType will not compile until it is mapped to a
    // string here.
    val textId = when (type) {
        StatType.WORKOUT_HOURS -> R.string.WORKOUT_HOURS
        StatType.WORKOUT_TOTALS -> R.string.WORKOUT_TOTALS
        StatType.CALS_BURNED -> R.string.CALS_BURNED
        StatType.POINTS -> R.string.POINTS
    }

    text = context.getText(textId)
}

@BindingAdapter("myxScoreHistory")
fun MyxScoreChart.myxScoreHistory(history: List<Int>) {
    this.setValues(history)
}

@BindingAdapter("workoutsDashboardVM", "workoutDays")
fun WorkoutsContainer.workoutsContainer(workoutsDashboardVM: DashboardViewModel, workoutDays: List<WorkoutDay>) {
    // The view model and the day list reach the container together in one call.
    this.setDashboardVM(workoutsDashboardVM, workoutDays)
}
