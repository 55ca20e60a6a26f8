package com.evdelio.model.output

/**
 * An account's workout totals (Account.workout).
 */
data class Workout(
    var total_workouts: Int,
    var myx_score: Int,
    var max_cal_burn: Int
)
