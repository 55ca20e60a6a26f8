/*
 * Groups three integer totals: workout count, a score and maximum calorie burn.
 */
package com.evdelio.core.domain.model

data class HistoryStats(
    val totalWorkouts: Int,
    val myxScore: Int,
    val maxCalBurn: Int
)
