/*
 * Converts a JSON-shaped end-of-workout reply into WorkoutEndResponse by lifting zones, calories,
 * heart-rate values, points and badges out of the nested summary.
 */
package com.evdelio.model.output

data class WorkoutEndResponseJson(
    val action: String,
    val message: String? = null,
    val workout_summary: SummaryJson?,
    val points: Int? = null
) {
    /**
     * A missing nesting level yields null. A Summary is built even when all its values are null.
     * action and showResultToUser keep their defaults.
     */
    fun toWorkoutEndReponse(): WorkoutEndResponse {
        val zones = workout_summary?.zones
        val totalCal = workout_summary?.dimensions?.calories_burned
        val averageHR = workout_summary?.dimensions?.heart_rate?.average
        val maxHR = workout_summary?.dimensions?.heart_rate?.max
        val minHr = workout_summary?.dimensions?.heart_rate?.min
        val points = workout_summary?.points

        val summary = WorkoutEndResponse.Summary(totalCal, averageHR, maxHR, minHr, points)
        val newBadges = workout_summary?.badges?.new
        val historyBadges = workout_summary?.badges?.previous
        return WorkoutEndResponse(zones, summary, newBadges, historyBadges)
    }
}
