/*
 * Screen that displays the end-of-workout dialog filled with fixed sample data. onCreate first
 * fills the lazily created dialog's binding with a video, zone rows, stats, a rating group and one
 * badge, then shows it full-screen. A button shows it again after it is dismissed. rateWorkout
 * holds the current rating choice.
 */
package com.evdelio.app.test

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogBinding
import com.evdelio.app.view.home.BadgeAdapter
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.model.output.Badge
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.Photo
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.EvdeLioActivity
import com.evdelio.ui.EvdeLioDialog

class TestActivity : EvdeLioActivity(R.layout.activity_test) {
    /**
     * 0 means no rating, and 1 to 3 match the checked rateWorkout box.
     */
    private var rateWorkout: Int = 0
    /**
     * Created on first access. setupEndDialog touches it first, so the binding exists before
     * show().
     */
    val endWorkoutDialog: EvdeLioDialog<EndWorkoutDialogBinding> by lazy {
        EvdeLioDialog(this, R.layout.end_workout_dialog, this, false, true)
    }

    override fun onConnectionAvailable() {
    }

    override fun onConnectionLost() {
    }

    private fun setupEndDialog() {
        val binding = endWorkoutDialog.binding
        // Sample value used both as the video id and as the first zone's lower bound
        val testValue: Int? = 10
        val maxHr = 100
        val instructor = Instructor(
            id = 100,
            givenName = "Name",
            bio = "Coach",
            photo = Photo("http://res.cloudinary.com/sample-cloud/image/upload/c_fill,h_300,w_300/v1572043977/sample-photo.jpg")
        )
        val videoInfo = VideoInfo.Video(
            testValue,
            title = "40 Min Kettlebell Floor",
            instructor = instructor,
            duration = FilterOptions.Duration(1,"10"))

        binding.video = videoInfo
        binding.rowZone1.background = ContextCompat.getDrawable(this, R.drawable.bg_workout_zone_1)
        binding.rowZone2.setBackgroundColor(ContextCompat.getColor(this, R.color.workout_zone2))
        binding.rowZone3.background = ContextCompat.getDrawable(this, R.drawable.bg_workout_zone_3)
        binding.apply {
            // The literal 10 is never 0, so each of these four fields shows "10".
            workoutCals.text = if (10 == 0) "--" else 10.toString()
            workoutAvgHr.text = if (10 == 0) "--" else 10.toString()
            workoutMaxHr.text = if (10 == 0) "--" else 10.toString()
            workoutPoints.text = if (10 == 0) "--" else 10.toString()
            tvZone1.alpha = 1.0f
            tvZone2.alpha = 1.0f
            tvZone3.alpha = 1.0f
            tvHrZone1.apply {
                // Fills the hr_zone_val format with the sample lower bound 10 and maxHr 100. The
                // next two zones use 2 and 3.
                text = String.format(getString(R.string.hr_zone_val), testValue, maxHr)
                alpha = 1.0f
            }
            tvHrZone2.apply {
                text =
                    String.format(getString(R.string.hr_zone_val), 2, maxHr)
                alpha = 1.0f
            }
            tvHrZone3.apply {
                text = String.format(getString(R.string.hr_zone_val), 3, maxHr)
                alpha = 1.0f
            }
            wearHrMonitorMsg.visibility = View.GONE
        }

        // Only a view with id endWorkout dismisses the dialog. Any other view passed to this
        // listener is ignored.
        val clickListener = View.OnClickListener { v ->
            if (v.id == R.id.endWorkout) {
                endWorkoutDialog.dismiss()
            }
        }
        binding.listener = clickListener

        // The three boxes act as one exclusive group. Checking box 1 while box 2 is on sets
        // rateWorkout to 1, then unchecking box 2 fires its listener with false. Box 1 is still
        // checked, so the value stays 1.
        binding.rateWorkout1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                rateWorkout = 1
                binding.rateWorkout2.isChecked = false
                binding.rateWorkout3.isChecked = false
            } else {
                // Resets to 0 only when no box remains checked, which happens when the user
                // unchecks the selected box.
                if (!binding.rateWorkout2.isChecked && !binding.rateWorkout3.isChecked) {
                    rateWorkout = 0
                }
            }
        }

        binding.rateWorkout2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                rateWorkout = 2
                binding.rateWorkout1.isChecked = false
                binding.rateWorkout3.isChecked = false
            } else {
                if (!binding.rateWorkout1.isChecked && !binding.rateWorkout3.isChecked) {
                    rateWorkout = 0
                }
            }
        }

        binding.rateWorkout3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                rateWorkout = 3
                binding.rateWorkout1.isChecked = false
                binding.rateWorkout2.isChecked = false
            } else {
                if (!binding.rateWorkout1.isChecked && !binding.rateWorkout2.isChecked) {
                    rateWorkout = 0
                }
            }
        }

        // A single welcome badge whose last field is null, enough to make the badge row visible.
        loadBadges(listOf(Badge(BadgeType.welcome.name,"Welcome to Fitapp","Your first ride", null)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before show() so the dialog opens already filled. It runs once, so later
        // re-shows reuse the same binding and listeners.
        setupEndDialog()
        endWorkoutDialog.show()
        // Stretches the dialog window to fill the screen. The call is skipped when the window is
        // null.
        endWorkoutDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val button = findViewById<Button>(R.id.dialog_button)
        // Re-shows the same dialog after the user dismisses it.
        button.setOnClickListener {
            endWorkoutDialog.show()
        }
    }

    /**
     * A null list leaves the badge container as it is. A non-null list makes it visible and binds
     * it to a new adapter.
     */
    private fun loadBadges(badgesHistory: List<Badge>?){
        badgesHistory?.let {
            endWorkoutDialog.binding.badgeContainer.visibility = View.VISIBLE
            val adapter = BadgeAdapter(this)
            adapter.setBadges(it)

            // Horizontal and not reversed, so badges scroll left to right.
            val llm = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            endWorkoutDialog.binding.badgesList.apply {
                this.adapter = adapter
                this.layoutManager = llm
            }
        }
    }
}
