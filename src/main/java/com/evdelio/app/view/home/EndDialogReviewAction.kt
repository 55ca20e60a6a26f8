/*
 * Reports a finished workout review to analytics for the signed-in user. It combines the dialog's
 * ratings with the fragment's video, and fills missing numeric ratings with 0. Videos whose type
 * slug is PEAK_PERFORMANCE are also logged to Braze, along with the workout and instructor
 * ratings.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.app.util.BrazeUtil
import com.evdelio.common.SharedPrefUtil
import com.evdelio.utils.FirebaseAnalyticsUtil
import com.evdelio.utils.TypeSlug

class EndDialogReviewAction(
    private val listener: EndDialogClickListener,
    private val rateWorkout: Int?,
    private val rateInstructor: Int?,
    private val myxMediaUsefulnessRating: Int?,
    private val myxMediaEnjoymentLevel: Int?,
    private val saveAsFavorite: Boolean
): (Context) -> Unit {
    override fun invoke(it: Context) {
        // When no current user is stored, nothing is reported.
        SharedPrefUtil.getCurrentUser(it)?.let { currentUser ->
            FirebaseAnalyticsUtil.sendWorkoutReview(
                it,
                currentUser,
                listener.fragment.video,
                rateWorkout.toString(),
                rateInstructor ?: 0,
                myxMediaUsefulnessRating ?: 0,
                myxMediaEnjoymentLevel ?: 0,
                saveAsFavorite,
                listener.dialogBinding.badgesList.childCount > 0
            )
            // Peak performance videos are also reported to Braze
            if (listener.fragment.video.type?.slug == TypeSlug.PEAK_PERFORMANCE) {
                // Here rateWorkout defaults to 0 instead of being sent as text.
                BrazeUtil.logPeakPerformancePlayed(
                    it,
                    listener.fragment.video.extraTag,
                    listener.fragment.video,
                    rateWorkout ?: 0,
                    rateInstructor ?: 0,
                    listener.dialogBinding.badgesList.childCount > 0
                )
            }
        }
    }
}
