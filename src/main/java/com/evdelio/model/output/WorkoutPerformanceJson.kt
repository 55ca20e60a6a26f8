/*
 * Holds one workout's calories, average heart rate and zone breakdown.
 */
package com.evdelio.model.output

data class WorkoutPerformanceJson (
  val id: Int,
  val calories_burned: Int,
  val average_heart_rate: Int,
  val created_at: String?,
  val workout_zones: List<WorkoutZoneJson>?
)
