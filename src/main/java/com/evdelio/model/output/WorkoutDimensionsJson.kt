package com.evdelio.model.output

/**
 * The measured "dimensions" of a workout: calories and the heart-rate figures.
 */
data class WorkoutDimensionsJson(
    val calories_burned: Int?,
    val heart_rate: HeartRate?
) {
    data class HeartRate(val average: Int?, val max: Int?, val min: Int?)
}
