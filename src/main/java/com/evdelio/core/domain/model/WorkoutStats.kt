/*
 * Serializable this-week and last-week text for one stat type, with a mutable showThisWeek flag.
 */
package com.evdelio.core.domain.model

import java.io.Serializable

data class WorkoutStats(
    val type: StatType,
    val thisWeek: String,
    val lastWeek: String,
    var showThisWeek: Boolean = true
) : Serializable
