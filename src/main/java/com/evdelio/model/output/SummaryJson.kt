/*
 * Bundles summary zones, dimensions, badges and points, each possibly null.
 */
package com.evdelio.model.output

data class SummaryJson(
    val zones: List<HRZones>?,
    val dimensions: WorkoutDimensionsJson?,
    val badges: BadgesSummaryJson?,
    val points: Int?
)
