/*
 * Stores the id from a workout creation response through SharedPrefUtil when it is invoked with a
 * Context.
 */
package com.evdelio.app.view.home

import android.content.Context

import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.WorkoutCreateResponse

internal class WorkoutIdSaver(private val workoutOutput: WorkoutCreateResponse) : (Context) -> Unit {
    override fun invoke(c: Context) {
        SharedPrefUtil.setWorkoutId(c, workoutOutput.id)
    }
}
