/*
 * Carries what a finished workout returns: heart-rate zones, an optional summary, badges and a
 * message.
 */
package com.evdelio.core.domain.model

class WorkoutEndResult(
    val zones: List<HRZones>? = null,
    val workoutSummary: Summary? = null,
    var badges: List<Badge>? = null,
    val badgesHistory: List<Badge>? = null,
    val message: String? = null
) {

    fun hasWorkedZones(): Boolean {
        // Null zones give false; a zone counts when its calories or seconds are nonzero.
        return zones?.any { it.calories != 0 || it.timeSpentInSeconds != 0 } ?: false
    }

    data class Summary(
        val totalCalories: Int?,
        val avgHr: Int?,
        val maxHr: Int?
    )
}
