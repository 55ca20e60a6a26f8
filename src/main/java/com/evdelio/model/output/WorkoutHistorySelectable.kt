/*
 * Wraps a history entry with list state: whether it is selected, whether it starts a new month
 * group, and a header total that defaults to -1. setIsHeader compares this entry with the previous
 * one and stores the result in isHeader.
 */
package com.evdelio.model.output

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class WorkoutHistorySelectable(var selected: Boolean = true, var workoutHistory: WorkoutHistory, var isHeader: Boolean = false, var headerTotal: Int = -1) {
  fun setIsHeader(prevWorkout: WorkoutHistory): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Both startedAt values must match the pattern, or parse throws.
    val currentWorkout = dateFormat.parse(workoutHistory.startedAt)

    // Calendar.getInstance uses the device's default zone, so the month boundary is judged in
    // local time, not UTC.
    val calendarCurrent = Calendar.getInstance()
    calendarCurrent.time = currentWorkout

    val previousWorkout = dateFormat.parse(prevWorkout.startedAt)

    val calendarPrevious = Calendar.getInstance()
    calendarPrevious.time = previousWorkout

    // A March entry after an April entry of the same year gives true. The same month and year
    // gives false.
    isHeader = !(calendarCurrent.get(Calendar.MONTH) == calendarPrevious.get(Calendar.MONTH) &&
        calendarCurrent.get(Calendar.YEAR) == calendarPrevious.get(Calendar.YEAR))
    return isHeader
  }
}
