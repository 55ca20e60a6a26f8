/*
 * Wraps the list of collected HrCalories samples in one value object.
 */
package com.evdelio.core.domain.model

data class HrMetrics(
    val collected: List<HrCalories>,
)
