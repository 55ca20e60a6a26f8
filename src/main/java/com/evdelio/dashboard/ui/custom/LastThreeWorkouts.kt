/*
 * Shows the three most recent workout days as three cards in a ConstraintLayout, marks
 * neighbouring cards that share a short date, and widens one card at a time with animated
 * transitions. setDashboardVM fills the binding and works out the grouping flags. It then calls
 * setAnimations, which places the grouping bar, applies the base layout and installs the click
 * listeners. The private state records which card is wide, and each click resets to the base
 * layout before starting a transition and applying startBase, endFirstSecond or endThird. The
 * group flags must be set before these layout methods run, because they read groupAll to place the
 * date labels.
 */
package com.evdelio.dashboard.ui.custom

import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.core.shortDateText
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.R
import com.evdelio.dashboard.databinding.LastThreeWorkoutsBinding
import timber.log.Timber

/**
 * Inflated without attaching to layout, so the caller adds binding.root itself; layout is also the
 * scene root for every transition here.
 */
class LastThreeWorkouts(val context: Context, val layout: ConstraintLayout) {
    val binding: LastThreeWorkoutsBinding = LastThreeWorkoutsBinding.inflate(
        LayoutInflater.from(context), layout, false
    )

    /**
     * Which card is currently wide; only the click listeners and resetAnimation change it.
     */
    private var state: State = State.START_BASE

    fun setDashboardVM(dashboardVM: DashboardViewModel) {

        binding.dashboardVM = dashboardVM

        // The indexing below needs at least three workout days; a null value or a shorter list
        // throws IndexOutOfBoundsException.
        val workouts = dashboardVM.workoutDays.value ?: listOf()

        // Cleared first so flags from a previous call don't carry over to a new set of workouts.
        binding.groupAll = false
        binding.groupFirstTwo = false
        binding.groupLastTwo = false


        val first = workouts[0].date.shortDateText()
        val second = workouts[1].date.shortDateText()
        val third = workouts[2].date.shortDateText()


        Timber.d("first $first second: $second third: $third")

        // Dates are compared as short text: "Mon 3", "Mon 3", "Tue 4" gives groupFirstTwo, and
        // when only the first and third match, no flag is set.
        if (first == second && first == third) {
            binding.groupAll = true
        } else if (first == second) {
            binding.groupFirstTwo = true
        } else if (second == third) {
            binding.groupLastTwo = true
        }

        setAnimations()
    }

    private fun startGrouper() {
        Timber.d("startGrouper()")

        // The flags are nullable Booleans in the binding, hence the == true checks.
        if (binding.groupAll == true || binding.groupLastTwo == true || binding.groupFirstTwo == true) {
            binding.llGrouper.visibility = View.VISIBLE
            // The bar's start and end are anchored to the first and last card of the group, so it
            // spans exactly those cards.
            val lp = binding.llGrouper.layoutParams as ConstraintLayout.LayoutParams

            if (binding.groupAll == true) {
                Timber.d("groupAll")
                lp.startToStart = R.id.first
                lp.endToEnd = R.id.third
            } else if (binding.groupFirstTwo == true) {
                Timber.d("groupFirstTwo")
                lp.startToStart = R.id.first
                lp.endToEnd = R.id.second
            } else if (binding.groupLastTwo == true) {
                Timber.d("groupLastTwo")
                lp.startToStart = R.id.second
                lp.endToEnd = R.id.third
            }
            binding.llGrouper.layoutParams = lp
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            binding.llGrouper.visibility = View.INVISIBLE
        }


    }

    /**
     * Animates back to the base layout; the grouping bar and flags stay as they are.
     */
    fun resetAnimation() {
        TransitionManager.beginDelayedTransition(layout)
        startBase()
        state = State.START_BASE
    }


    private fun setAnimations() {

        // Grouping runs first, then the base layout, since startBase reads groupAll.
        startGrouper()

        // setup initial layout
        startBase()

        binding.first.container.setOnClickListener {

            Timber.d("FIRST CLICK State: $state")
            // Resetting to the base first means every target layout starts from the same widths,
            // and going back to START_BASE needs nothing more.
            startBase()

            TransitionManager.beginDelayedTransition(layout)

            // From START_BASE, tapping the first card widens the second; from any other state,
            // including END_THIRD, it returns to the base.
            state = if (state == State.START_BASE) {
                endFirstSecond()
                State.END_FIRST_SECOND
            } else {
                State.START_BASE
            }
            Timber.d("New State: $state")

        }

        binding.second.container.setOnClickListener {

            Timber.d("SECOND CLICK State: $state")
            startBase()
            TransitionManager.beginDelayedTransition(layout)

            // Tapping the second card toggles between END_FIRST_SECOND and the base; from
            // END_THIRD it switches straight to the second card.
            state = if (state == State.END_FIRST_SECOND) {
                State.START_BASE
            } else {
                endFirstSecond()
                State.END_FIRST_SECOND
            }
            Timber.d("New State: $state")

        }

        binding.third.container.setOnClickListener {

            Timber.d("THIRD CLICK State: $state")
            startBase()
            TransitionManager.beginDelayedTransition(layout)

            // Toggles the third card's expansion; from END_FIRST_SECOND it moves the wide card to
            // the third.
            state = if (state == State.END_THIRD) {
                State.START_BASE
            } else {
                endThird()
                State.END_THIRD
            }
            Timber.d("New State: $state")

        }
    }


    /**
     * Width of the wide card, computed once on first use with no locking, so it is read only from
     * the thread that runs the click listeners.
     */
    private val expandedSize: Int by lazy(LazyThreadSafetyMode.NONE) {
        189.toPixels(context)
    }

    /**
     * Base layout: the first card is wide, and the other two copy their height into their width,
     * which makes them square when the height is a fixed size.
     */
    private fun startBase() {
        val startCL = binding.first.container
        val startParams = startCL.layoutParams as ConstraintLayout.LayoutParams
        startParams.width = expandedSize
        startCL.layoutParams = startParams

        val middleCL = binding.second.container
        val middleParams = middleCL.layoutParams as ConstraintLayout.LayoutParams
        middleParams.width = middleParams.height
        middleCL.layoutParams = middleParams

        val endCL = binding.third.container
        val endParams = endCL.layoutParams as ConstraintLayout.LayoutParams
        endParams.width = endParams.height
        endCL.layoutParams = endParams

        val groupAll = binding.groupAll ?: false


        // The first date label is centered between the first and second cards.
        val centerDateFirst = binding.firstCenterDate
        val centerDateFirstParams =
            centerDateFirst.layoutParams as ConstraintLayout.LayoutParams
        centerDateFirstParams.startToStart = R.id.first
        centerDateFirstParams.endToEnd = R.id.second
        centerDateFirstParams.horizontalBias = .5f
        centerDateFirst.layoutParams = centerDateFirstParams

        val centerDateSecond = binding.secondCenterDate
        val centerDateSecondParams =
            centerDateSecond.layoutParams as ConstraintLayout.LayoutParams

        // When all three cards share a date, one label spans all of them; otherwise it centers on
        // the second separator.
        if (groupAll) {
            centerDateSecondParams.startToStart = R.id.first
            centerDateSecondParams.endToEnd = R.id.third
        } else {
            centerDateSecondParams.startToStart = R.id.second_separator
            centerDateSecondParams.endToEnd = R.id.second_separator
        }

        centerDateSecondParams.horizontalBias = .5f
        centerDateSecond.layoutParams = centerDateSecondParams
    }

    /**
     * The second card is wide and the others copy height into width; both labels move onto the
     * second card with a bias of .18, near its start.
     */
    private fun endFirstSecond() {
        val startCL = binding.first.container
        val startParams = startCL.layoutParams as ConstraintLayout.LayoutParams
        startParams.width = startParams.height
        startCL.layoutParams = startParams

        val middleCL = binding.second.container
        val middleParams = middleCL.layoutParams as ConstraintLayout.LayoutParams
        middleParams.width = expandedSize
        middleCL.layoutParams = middleParams

        val endCL = binding.third.container
        val endParams = endCL.layoutParams as ConstraintLayout.LayoutParams
        endParams.width = endParams.height
        endCL.layoutParams = endParams


        val centerDateFirst = binding.firstCenterDate
        val centerDateFirstParams =
            centerDateFirst.layoutParams as ConstraintLayout.LayoutParams
        centerDateFirstParams.startToStart = R.id.second
        centerDateFirstParams.endToEnd = R.id.second
        centerDateFirstParams.horizontalBias = .18f
        centerDateFirst.layoutParams = centerDateFirstParams

        val groupAll = binding.groupAll ?: false

        // When groupAll is set, the second label keeps the full-width span from startBase, which
        // the click listeners call first.
        if (!groupAll) {
            val centerDateSecond = binding.secondCenterDate
            val centerDateSecondParams =
                centerDateSecond.layoutParams as ConstraintLayout.LayoutParams
            centerDateSecondParams.startToStart = R.id.second
            centerDateSecondParams.endToEnd = R.id.second
            centerDateSecondParams.horizontalBias = .18f
            centerDateSecond.layoutParams = centerDateSecondParams
        }
    }

    /**
     * The third card is wide; the first label moves to the first separator and the second label
     * onto the third card near its start.
     */
    private fun endThird() {
        val startCL = binding.first.container

        val startParams = startCL.layoutParams as ConstraintLayout.LayoutParams
        startParams.width = startParams.height
        startCL.layoutParams = startParams

        val middleCL = binding.second.container
        val middleParams = middleCL.layoutParams as ConstraintLayout.LayoutParams
        middleParams.width = middleParams.height
        middleCL.layoutParams = middleParams

        val endCL = binding.third.container
        val endParams = endCL.layoutParams as ConstraintLayout.LayoutParams
        endParams.width = expandedSize
        endCL.layoutParams = endParams

        val centerDateFirst = binding.firstCenterDate
        val centerDateFirstParams =
            centerDateFirst.layoutParams as ConstraintLayout.LayoutParams
        centerDateFirstParams.startToStart = R.id.first_separator
        centerDateFirstParams.endToEnd = R.id.first_separator
        centerDateFirstParams.horizontalBias = .5f
        centerDateFirst.layoutParams = centerDateFirstParams

        val groupAll = binding.groupAll ?: false

        if (!groupAll) {
            val centerDateSecond = binding.secondCenterDate
            val centerDateSecondParams =
                centerDateSecond.layoutParams as ConstraintLayout.LayoutParams
            centerDateSecondParams.startToStart = R.id.third
            centerDateSecondParams.endToEnd = R.id.third
            centerDateSecondParams.horizontalBias = .18f
            centerDateSecond.layoutParams = centerDateSecondParams
        }
    }

    /**
     * Which card is wide: the first (START_BASE), the second or the third.
     */
    private enum class State {
        START_BASE,
        END_FIRST_SECOND,
        END_THIRD
    }
}
