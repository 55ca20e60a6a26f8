package com.evdelio.core.domain.model

/**
 * One day's entry; min and cal are that day's totals.
 */
data class WeekDay(
    val day: String,
    val dayNum: Int,
    val min: Int, // Minutes worked in this day
    val cal: Int // Calories burned in this day
)
