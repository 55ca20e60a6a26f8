/*
 * Pairs a list of HrData readings with a Double calorie total.
 */
package com.evdelio.core.domain.model

data class CaloriesData(
    val readings: List<HrData>,
    val caloriesGenerated: Double,
)
