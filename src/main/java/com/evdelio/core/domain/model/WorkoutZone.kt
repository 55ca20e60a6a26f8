/*
 * Time spent in whole seconds within the zone that the id identifies.
 */
package com.evdelio.core.domain.model

data class WorkoutZone(
    val id: String,
    val timeSpentInSeconds: Int
) {
}
