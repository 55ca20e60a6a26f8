@file:JvmName("WorkoutInfoKt")

package com.evdelio.core.domain.model

/**
 * Builds assessment results from this workout's video and results plus the given score.
 */
fun WorkoutResults.assessment(myxScore: Float) =
    AssessmentResults(workoutVideo, results, myxScore)
