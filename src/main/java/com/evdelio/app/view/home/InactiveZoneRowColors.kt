/*
 * Paints the three zone rows of the end-of-workout dialog with the workout_zoneN_no colours. It
 * mirrors ActiveZoneRowColors and is chosen instead of it when the response has no worked zones.
 */
package com.evdelio.app.view.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.EndWorkoutDialogOldBinding

internal class InactiveZoneRowColors(val binding: EndWorkoutDialogOldBinding) : (Context)->Unit {
    override fun invoke(context: Context) {
        // Null-safe calls skip any zone row absent from the binding.
        binding.rowZone1?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone1_no
            )
        )
        binding.rowZone2?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone2_no
            )
        )
        binding.rowZone3?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.workout_zone3_no
            )
        )
    }
}
