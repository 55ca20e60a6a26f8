/*
 * Paints the given LineDataSet's line white, resolving the platform colour through the supplied
 * context.
 */
package com.evdelio.app.view.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineDataSet

class SetUpHrGraphColor(private val lineDataSet: LineDataSet): (Context) -> Unit {
    override fun invoke(c: Context) {
        lineDataSet.color = ContextCompat.getColor(c, android.R.color.white)
    }

}
