/*
 * Requests a score from the workout view model, using the workout id stored in shared preferences
 * for the given context.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil

class EndDialogAssessmentAction(private val listener: EndDialogClickListener): (Context) -> Unit {
    override fun invoke(it: Context) {
        // A missing stored workout id throws here, while a null view model skips the request.
        listener.fragment.workoutViewModel?.getMyxScore(SharedPrefUtil.getWorkoutId(it)!!)
    }
}
