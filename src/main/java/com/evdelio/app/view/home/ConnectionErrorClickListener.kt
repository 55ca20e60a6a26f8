/*
 * Handles the tap on a connection-error dialog's button by abandoning the running workout. It
 * records the workout in BrazeUtil, closes the dialog, stops playback, ends the workout and
 * restores the system UI. It then either returns to the calling screen or opens the
 * assessment-failure screen.
 */
package com.evdelio.app.view.home

import android.view.View
import com.evdelio.app.R
import com.evdelio.app.util.BrazeUtil
import com.evdelio.app.util.withContext

class ConnectionErrorClickListener(private val fragment: VideoPlayerFragment) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    // Any other view's click is ignored, including a null view.
    if (v?.id == R.id.button_single) {
      // If there is no heart-rate connector, it counts as not connected.
      val isHrConnected = fragment.heartRateConnector?.isConnected?.get() ?: false
      val isHeadSetConnected = fragment.isHeadSetSelected

      // Calories fall back to 0 when the binding holds no value.
      fragment.withContext(false) {
        BrazeUtil.logWorkoutPlayed(
          it,
          fragment.account,
          fragment.video,
          isHrConnected,
          fragment.binding.caloriesValue?.get() ?: 0,
          isHeadSetConnected,
          fragment.isScheduled,
          false
        )
      }

      fragment.errorDialog?.dismiss()
      // The field is cleared so a later error can create a new dialog.
      fragment.errorDialog = null

      fragment.player?.stopVideo()
      fragment.workoutViewModel?.endWorkout(
        fragment.workoutOutput.id,
        fragment.timerTracker,
        fragment.videoPlayerType,
        true
      )

      fragment.logEndWorkout()
      fragment.showSystemUI()

      // Only these two callers are sent back; an assessment started from anywhere else gets the
      // failure screen, and otherwise nothing navigates.
      if (fragment.delegateFragment == "StartWorkoutFragment" || fragment.delegateFragment == "MyxMediaFragment") {
        fragment.returnToPreviousScreen()
      } else if (fragment.isAssessment) {
        fragment.listener?.showAssessmentFailedFragment(fragment.getString(R.string.assessment_error_message))
      }
    }
  }
}
