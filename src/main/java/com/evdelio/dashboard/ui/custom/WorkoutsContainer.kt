/*
 * Shows a summary of the latest workouts, and the layout depends on how many workout days are
 * passed: four or more, three, two, or one. Each of these cases has its own view class, which gets
 * the view model and whose root view is added here. Each setDashboardVM call first clears what an
 * earlier call added, so the container holds one layout at a time. resetAnimation forwards to a
 * stored lambda that only the four and three layouts replace.
 */
package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.ui.TipSlider

class WorkoutsContainer : ConstraintLayout {
    /**
     * Starts as a no-op so resetAnimation can be called before any layout is set.
     */
    private lateinit var _resetAnimation: () -> Unit

    /**
     * True while views from an earlier call may be present; an empty list leaves it false.
     */
    private var hasChild = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        _resetAnimation = {}
    }

    fun setDashboardVM(dashboardVM: DashboardViewModel, workoutDays: List<WorkoutDay>) {
        val workoutCount = workoutDays.size

        if (hasChild) this.removeAllViews()
        hasChild = true

        // Thresholds are checked from highest down: six days pick the four-workout layout, exactly
        // two pick the two-workout one, and zero adds nothing.
        if (workoutCount >= 4) {
            val lastFour = LastFourWorkouts(
                context,
                this
            )
            lastFour.setDashboardVM(dashboardVM)
            addView(lastFour.binding.root)
            _resetAnimation = { lastFour.resetAnimation() }
        } else {
            if (workoutCount >= 3) {
                val lastThree =
                    LastThreeWorkouts(
                        context,
                        this
                    )
                lastThree.setDashboardVM(dashboardVM)
                addView(lastThree.binding.root)
                _resetAnimation = { lastThree.resetAnimation() }
            } else {
                if (workoutCount >= 2) {
                    val lastTwo =
                        LastTwoWorkouts(
                            context,
                            this
                        )
                    lastTwo.setDashboardVM(dashboardVM)
                    addView(lastTwo.binding.root)
                } else {
                    if (workoutCount >= 1) {
                        val lastOne =
                            LastWorkout(
                                context,
                                this
                            )
                        lastOne.setDashboardVM(dashboardVM)
                        addView(lastOne.binding.root)

                        // Only the single-workout case adds a tip slider, sized 189 by 89 through
                        // toPixels and constrained to the top and end of the view carrying this
                        // container's id.
                        val ts = TipSlider(context)
                        val lp = LayoutParams(
                            189.toPixels(context),
                            89.toPixels(context)
                        ).apply {
                            endToEnd = id
                            topToTop = id
                        }
                        ts.layoutParams = lp

                        addView(ts)
                    } else hasChild = false
                }
            }
        }
    }

    fun resetAnimation() {
        _resetAnimation()
    }
}
