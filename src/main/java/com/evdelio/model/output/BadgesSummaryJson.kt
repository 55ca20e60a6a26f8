package com.evdelio.model.output

/**
 * The badges of a workout summary: those earned by this workout and those held before.
 */
data class BadgesSummaryJson(
    val new: List<Badge>?,
    val previous: List<Badge>?
)
