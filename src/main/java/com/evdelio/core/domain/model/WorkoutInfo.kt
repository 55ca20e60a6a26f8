/*
 * Holds one workout session's ids and start time, and derives its length once an end time is set.
 */
package com.evdelio.core.domain.model

import com.evdelio.core.diffMs
import java.util.Date

data class WorkoutInfo(
    val workoutId: Int,
    val videoId: Int,
    val userId: Int,
    val profileId: Int,
    val startedAt: Date = Date(),
    val endedAt: Date? = null
) {

    /**
     * Returns a new instance with the end time set and leaves this one unchanged.
     */
    fun ended(at: Date) = copy(endedAt = at)

    fun durationMs(): Long {
        return if (endedAt != null) {
            endedAt.diffMs(startedAt)
        } else {
            // A workout that has not ended reports zero, not the time elapsed so far.
            0
        }
    }

    fun durationMins(): Int {
        // Integer division truncates, so 119,999 ms gives 1 minute.
        return (durationMs() / (1000 * 60)).toInt()
    }
}

/**
 * Combines this result's video and end result with a given score.
 */
fun WorkoutResults.assessment(myxScore: Float) =
    AssessmentResults(workoutVideo, results, myxScore)
