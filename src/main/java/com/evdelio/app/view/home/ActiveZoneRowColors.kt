/*
 * Paints the three heart-rate zone rows of the end-of-workout dialog with their workout_zoneN
 * colours once a Context is supplied, using the binding captured at construction.
 */
package com.evdelio.app.view.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding

internal class ActiveZoneRowColors(val binding: EndWorkoutDialogOldBinding) : (Context)->Unit {
    override fun invoke(context: Context) {
        // Each row is a nullable binding property, so a row missing from the layout is skipped
        // instead of failing.
        binding.rowZone1?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone1
            )
        )
        binding.rowZone2?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone2
            )
        )
        binding.rowZone3?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone3
            )
        )
    }

}
