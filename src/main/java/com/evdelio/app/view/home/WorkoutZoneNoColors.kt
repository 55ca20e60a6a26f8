/*
 * Mirrors WorkoutZoneColors but paints the three zone rows with the "_no" color variants. Callers
 * choose between the two by which function object they invoke with a Context.
 */
package com.evdelio.app.view.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding

internal class WorkoutZoneNoColors(private val binding: EndWorkoutDialogOldBinding?) :
    (Context) -> Unit {

    override fun invoke(context: Context) {
        // A null binding or row skips that row without throwing, so partial layouts still get the
        // others colored.
        binding?.rowZone1?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone1_no
            )
        )
        binding?.rowZone2?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone2_no
            )
        )
        binding?.rowZone3?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone3_no
            )
        )
    }
}
