/*
 * Handles the end-of-workout dialog button. It stops playback, restores the system UI and closes
 * the dialog. It then collects the ratings and favourite choice from whichever layout is shown,
 * MyxMedia or standard. If any value was collected, it sends a RatingRequest through the view
 * model. Finally it passes the same values to EndDialogReviewAction for analytics, and assessments
 * also request a score first.
 */
package com.evdelio.app.view.home

import android.view.View
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding
import com.evdelio.app.util.withContext
import com.evdelio.model.input.RatingRequest
import kotlin.math.floor

class EndDialogClickListener(val fragment: VideoPlayerFragment, val dialogBinding: EndWorkoutDialogOldBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.player?.stopVideo()
        fragment.showSystemUI()
        // Only these two delegate names send the user back to the previous screen, and this
        // happens before the dialog is dismissed.
        if (fragment.delegateFragment == "StartWorkoutFragment" || fragment.delegateFragment == "MyxMediaFragment")
            fragment.returnToPreviousScreen()
        fragment.endWorkoutDialog.dismiss()
        var rateWorkout: Int? = null
        val isAssessment = fragment.isAssessment
        var saveAsFavorite: Boolean
        val myxMediaUsefulnessRating: Int?
        val myxMediaEnjoymentLevel: Int?
        var rateInstructor: Int? = null
        val isMyxMedia = dialogBinding.isMyxMedia == true
        // For an assessment, EndDialogAssessmentAction asks for the score before any rating is
        // saved.
        if (isAssessment) {
            fragment.withContext { context -> EndDialogAssessmentAction(this).invoke(context) }
        }
       if (!isMyxMedia) {
            // The first checked option, in the order listed, sets the value. With none checked it
            // stays null.
            rateWorkout = when {
                dialogBinding.rateWorkout1.isChecked -> 1
                dialogBinding.rateWorkout3.isChecked -> 2
                dialogBinding.rateWorkout2.isChecked -> 3
                else -> null
            }
        }
        // Non-MyxMedia UI
        saveAsFavorite = dialogBinding.saveFavoritesButton.isChecked
        // MyxMedia UI uses its own favorites button
        if (isMyxMedia) {
            saveAsFavorite = dialogBinding.myxmediaSaveFavoritesButton.isChecked
        }

        if (!isMyxMedia) {
            // The star rating is rounded down, so 3.5 stars becomes 3.
            rateInstructor = floor(dialogBinding.rateInstructorView.rating).toInt()
        }
        myxMediaUsefulnessRating =
            if (isMyxMedia) {
                // toInt drops the fraction, so 4.5 becomes 4.
                dialogBinding.myxmediaRateWorkoutView.rating.toInt()
            } else {
                null
            }
        myxMediaEnjoymentLevel =
            if (isMyxMedia) {
                dialogBinding.myxMediaRateInformationView.rating.toInt()
            } else {
                null
            }
        // A request is sent only when at least one rating is present or the favourite box is
        // checked.
        if (rateWorkout != null || rateInstructor != null ||
            myxMediaUsefulnessRating != null || myxMediaEnjoymentLevel != null ||
            saveAsFavorite
        ) {
            val ratingRequest = RatingRequest(rateWorkout, rateInstructor, myxMediaUsefulnessRating, myxMediaEnjoymentLevel, saveAsFavorite)
            fragment.workoutViewModel?.saveRating(fragment.workoutOutput.id, ratingRequest)
        }
        // Gets the values after any save request has been issued, so the analytics report matches
        // what was submitted.
        fragment.withContext(false, EndDialogReviewAction(this, rateWorkout, rateInstructor, myxMediaUsefulnessRating, myxMediaEnjoymentLevel, saveAsFavorite))
    }
}
