/*
 * Bundles one hrData sample with a running calorie total and video progress.
 */
package com.evdelio.core.domain.model

data class HrCalories(
    val hrData: HrData,
    val caloriesCumulative: Double,
    val videoProgress: ProgressInfo
)
