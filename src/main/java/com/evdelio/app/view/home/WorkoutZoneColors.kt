/*
 * Sets the background of the binding's three zone rows to the workout zone color resources.
 * Because the class is itself a (Context) -> Unit, it can be passed wherever a block needing a
 * Context is expected.
 */
package com.evdelio.app.view.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding

internal class WorkoutZoneColors(private val binding: EndWorkoutDialogOldBinding?) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        // Each safe call makes a null binding or row a silent no-op rather than a crash.
        binding?.rowZone1?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone1
            )
        )
        binding?.rowZone2?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone2
            )
        )
        binding?.rowZone3?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone3
            )
        )
    }
}
