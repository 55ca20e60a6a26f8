/*
 * Subclass of the Applandeo material CalendarView that hides the library's own header and restyles
 * the seven weekday labels. All constructors chain to the three-argument one, and the init block
 * then changes views that the superclass has already inflated.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdelio.app.R

class CalendarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
): com.applandeo.materialcalendarview.CalendarView(context, attrs, defStyleAttr) {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Keeps the constructor's attribute set as a public property.
     */
    val attrs = attrs

    init {
        // The init block runs after the superclass constructor, so these lookups find the inflated
        // layout; a missing id returns null and fails the non-null declaration.
        val calendarHeader: ConstraintLayout = findViewById(R.id.calendarHeader)
        calendarHeader.visibility = GONE

        val labelMon: TextView = findViewById(R.id.mondayLabel)
        val labelTue: TextView = findViewById(R.id.tuesdayLabel)
        val labelWed: TextView = findViewById(R.id.wednesdayLabel)
        val labelThur: TextView = findViewById(R.id.thursdayLabel)
        val labelFri: TextView = findViewById(R.id.fridayLabel)
        val labelSat: TextView = findViewById(R.id.saturdayLabel)
        val labelSun: TextView = findViewById(R.id.sundayLabel)

        // All seven labels receive the same text style.
        labelMon.setTextAppearance(context, R.style.name_month)
        labelTue.setTextAppearance(context, R.style.name_month)
        labelWed.setTextAppearance(context, R.style.name_month)
        labelThur.setTextAppearance(context, R.style.name_month)
        labelFri.setTextAppearance(context, R.style.name_month)
        labelSat.setTextAppearance(context, R.style.name_month)
        labelSun.setTextAppearance(context, R.style.name_month)
    }
}
