/*
 * Binds one row of the workout history: title, calories, date, duration and a phase icon, plus a
 * month header that appears only on rows that carry a header total. The caller passes the whole
 * list and an index, and the row reads its own entry from them. Selection changes only the
 * background of the icon.
 */
package com.evdelio.app.view.settings.viewholder

import android.view.View
import com.evdelio.app.R
import com.evdelio.app.databinding.ItemSettingsStatsBinding
import com.evdelio.model.output.WorkoutHistorySelectable
import com.evdelio.ui.showVideoIcon
import com.evdelio.ui.viewholders.ViewHolderBinding

class StatsViewHolder(private val viewHolderBinding: ViewHolderBinding<ItemSettingsStatsBinding>) {

    fun configureView(workouts: List<WorkoutHistorySelectable>, position: Int, listener: () -> Unit) {
        viewHolderBinding.let {
            val binding = it.binding
            val workout = workouts[position].workoutHistory
            val headerTotal = workouts[position].headerTotal
            val isSelected = workouts[position].selected

            binding?.tvTitle?.text = workout.video?.title
            binding?.tvCalBurn?.text = workout.calories.toString()
            binding?.tvDate?.text = workout.startDateFormated
            // Uses the name of the video's duration when there is one; otherwise it falls back to
            // durationInSeconds divided by 60, followed by "MIN".
            val durationText = "${workout.video?.duration?.name ?: workout.durationInSeconds / 60}MIN"
            binding?.tvDuration?.text = durationText
            binding?.root?.setOnClickListener { listener.invoke() }

            // A value of -1 means the row has no header. Any other value is the count for that
            // month, worded in the singular for exactly 1, so 3 gives "3 workouts".
            if (headerTotal != -1) {
                binding?.tvMonth?.text = workout.month
                binding?.tvCount?.text = if (headerTotal == 1) "1 workout" else "$headerTotal workouts"
                binding?.header?.visibility = View.VISIBLE
            } else binding?.header?.visibility = View.GONE

            if (isSelected) {
                binding?.ivWorkoutPhase?.setBackgroundResource(R.drawable.round_button_blue)
            } else {
                binding?.ivWorkoutPhase?.setBackgroundResource(R.drawable.round_button_gray)
            }
            // This runs after the background has been set and draws the icon for this workout's
            // video on the same view.
            binding?.let { b ->
                showVideoIcon(b.ivWorkoutPhase, workout.video)
            }

        }
    }
}
