/*
 * Sealed base that pairs a workout video with its end result; isAssessment is true only for the
 * AssessmentResults subtype.
 */
package com.evdelio.core.domain.model

sealed class MyxResults(
    val workoutVideo: WorkoutVideo,
    val results: WorkoutEndResult,
) {
    val isAssessment
        get() = this is AssessmentResults
}
