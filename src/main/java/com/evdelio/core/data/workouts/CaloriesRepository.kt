package com.evdelio.core.data.workouts

import com.evdelio.core.domain.model.Gender

/**
 * Weight is in kilograms and time in whole seconds. Both methods return a Double, so callers round
 * if they need an integer.
 */
interface CaloriesRepository {
    /**
     * Calculate calories consumed **without** heart rate data
     * @param weightKg weight in kilos
     * @param ellapsedTimeSecond workout duration
     * @param met metabolic equivalent of task
     */
    fun caloriesWithoutHr(weightKg: Double, ellapsedTimeSecond: Int, met: Double): Double

    /**
     * Calculate calories consumed **with** heart rate data
     * @param gender male or female
     * @param weightKg weight in kilos
     * @param age in years
     * @param avgHr average heart rate
     * @param intervalSeconds interval of the data point
     */
    fun caloriesWithHr(
        gender: Gender,
        weightKg: Double,
        age: Int,
        avgHr: Double,
        intervalSeconds: Int
    ): Double
}
