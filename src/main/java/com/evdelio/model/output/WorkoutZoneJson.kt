/*
 * Pairs a zone id with the whole seconds spent in it.
 */
package com.evdelio.model.output

data class WorkoutZoneJson(val id: String, val time_spent_in_seconds: Int)
