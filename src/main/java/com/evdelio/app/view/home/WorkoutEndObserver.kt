/*
 * Reacts to the result of ending a workout with one of three outcomes: an assessment-failed
 * screen, an error or a plain return, or the end-of-workout summary dialog. On success it fills in
 * the calorie and heart-rate figures, picks active or inactive zone colouring, and shows the
 * dialog full screen over the blurred home background. It then shows or hides badges, updates the
 * fragment's cached account workout statistics and saves the account through SharedPrefUtil.
 */
package com.evdelio.app.view.home

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding
import com.evdelio.app.util.withContext
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.WorkoutEndResponse
import com.evdelio.utils.ErrorUtils
import java.util.Locale

/**
 * Observes the workout end response and shows either the workout summary or an error
 */
@SuppressLint("SetTextI18n")
internal class WorkoutEndObserver(
    private val viewModel: WorkoutViewModel,
    private val fragment: VideoPlayerFragment
) : Observer<WorkoutEndResponse?> {

    override fun onChanged(response: WorkoutEndResponse?) {
        // A null response does nothing. Otherwise the response is the receiver, so success,
        // message, zones and badges are read from it.
        response?.run {
            if (!success) {
                // An assessment failure clears the listeners and the in-workout flag and resets
                // the inactive session time before opening the assessment-failed screen, whatever
                // showResultToUser says.
                if (fragment.isAssessment) {
                    fragment.removeListeners()
                    HomeActivity.inWorkout = false
                    fragment.withContext(false, InactiveSessionReset)
                    fragment.listener?.showAssessmentFailedFragment(
                        fragment.getString(R.string.assessment_error_message)
                    )
                } else if (showResultToUser) {
                    // A non-empty server message replaces the default error text, and the callback
                    // passed to showError returns to the previous screen.
                    var error = fragment.getString(R.string.workout_error_message)
                    if (!this.message.isNullOrEmpty())
                        error = this.message ?: error
                    ErrorUtils.showError(fragment.binding.root, error) {
                        fragment.returnToPreviousScreen()
                    }
                } else
                    fragment.returnToPreviousScreen()
            } else {
                if (showResultToUser) {
                    val binding: EndWorkoutDialogOldBinding? = fragment.endWorkoutDialog.binding
                    // Null or zero figures show as "--". For example, totalCalories 0 gives "--"
                    // and 250 gives "250".
                    binding?.workoutCals?.text =
                        workoutSummary?.totalCalories.let { if (it != null && it != 0) "$it" else "--" }
                    binding?.workoutAvgHr?.text =
                        workoutSummary?.avgHr.let { if (it != null && it != 0) "$it" else "--" }
                    binding?.workoutMaxHr?.text =
                        workoutSummary?.maxHr.let { if (it != null && it != 0) "$it" else "--" }

                    // The rows get the inactive colours, the monitor hint and blank texts when
                    // zones is null or empty or haveWorkedZones() returns false.
                    if (zones.isNullOrEmpty() || !haveWorkedZones()) {
                        binding?.wearHrMonitorMsg?.visibility = View.VISIBLE
                        fragment.withContext { context ->
                            binding?.let { InactiveZoneRowColors(it).invoke(context) }
                        }

                        binding?.tvHrZone1?.text = ""
                        binding?.tvHrZone2?.text = ""
                        binding?.tvHrZone3?.text = ""
                    } else {
                        binding?.wearHrMonitorMsg?.visibility = View.GONE
                        fragment.withContext { context ->
                            binding?.let { ActiveZoneRowColors(it).invoke(context) }
                        }

                        (zones ?: emptyList()).forEach { zone ->
                            when (zone.zone?.lowercase(Locale.getDefault())) {
                                // Zones are matched case-insensitively against the localised
                                // zone_1 to zone_3 strings. A zone whose name matches none of them
                                // is ignored, and a row with no matching zone keeps its previous
                                // text.
                                fragment.getString(R.string.zone_1).lowercase(Locale.getDefault()) -> {
                                    // hr_zone_val is formatted with the zone's time first and its
                                    // calories second.
                                    binding?.tvHrZone1?.text = String.format(
                                        fragment.getString(R.string.hr_zone_val),
                                        zone.time,
                                        zone.calories
                                    )
                                    binding?.tvZone1?.alpha = 1f
                                }
                                fragment.getString(R.string.zone_2).lowercase(Locale.getDefault()) -> {
                                    binding?.tvHrZone2?.text = String.format(
                                        fragment.getString(R.string.hr_zone_val),
                                        zone.time,
                                        zone.calories
                                    )
                                    binding?.tvZone2?.alpha = 1f
                                }
                                fragment.getString(R.string.zone_3).lowercase(Locale.getDefault()) -> {
                                    binding?.tvHrZone3?.text = String.format(
                                        fragment.getString(R.string.hr_zone_val),
                                        zone.time,
                                        zone.calories
                                    )
                                    binding?.tvZone3?.alpha = 1f
                                }
                            }
                        }
                    }

                    fragment.endWorkoutDialog.run {
                        this.binding.let {
                            // The blurred backdrop is set only when the host activity is
                            // HomeActivity; other hosts show the dialog without it.
                            if (fragment.activity is HomeActivity) {
                                val bg = (fragment.activity as HomeActivity).getBackgroundBlur()
                                it.bgBlur.setImageBitmap(bg)
                            }
                        }
                        show()
                        // Called after show() to stretch the dialog window to fill the screen.
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }

                    // The fragment loads a non-empty badge list. An empty or null list hides the
                    // new-badges title.
                    badges?.run {
                        if (isNotEmpty())
                            fragment.loadBadges(this)
                        else
                            fragment.endWorkoutDialog.binding.apply {
                                titleNewBadgesAwarded.visibility = View.INVISIBLE
                            }
                    } ?: run {
                        fragment.endWorkoutDialog.binding.titleNewBadgesAwarded.visibility =
                            View.INVISIBLE
                    }
                    // Keeps the larger calorie burn, with null counting as 0. A stored 300 against
                    // a summary of 250 stays 300, while a summary of 400 raises it to 400. Nothing
                    // changes when account.workout is null.
                    if (((fragment.account.workout?.max_cal_burn) ?: 0) < ((workoutSummary?.totalCalories)
                            ?: 0)
                    ) fragment.account.workout?.max_cal_burn = workoutSummary?.totalCalories ?: 0
                    // A null total_workouts becomes 1.
                    fragment.account.workout?.total_workouts = (fragment.account.workout?.total_workouts ?: 0) + 1
                    // badgesHistory replaces the account's history outright, and then the whole
                    // updated account is saved.
                    fragment.account.badgesHistory = badgesHistory
                    fragment.withContext(false) { SharedPrefUtil.setAccount(it, fragment.account) }
                } else
                    fragment.returnToPreviousScreen()
            }
        }
    }
}
