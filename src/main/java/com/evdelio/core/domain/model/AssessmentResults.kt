/*
 * Extends MyxResults with a Float myxScore, passing the video and end result straight through.
 */
package com.evdelio.core.domain.model

class AssessmentResults(
    workoutVideo: WorkoutVideo,
    results: WorkoutEndResult,
    val myxScore: Float
) : MyxResults(workoutVideo, results)
