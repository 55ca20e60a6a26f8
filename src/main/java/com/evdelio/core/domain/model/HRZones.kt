/*
 * Records seconds spent and calories for one named zone, keyed by id.
 */
package com.evdelio.core.domain.model

data class HRZones(
    val id: String,
    val zone: String,
    val timeSpentInSeconds: Int,
    val calories: Int
)
