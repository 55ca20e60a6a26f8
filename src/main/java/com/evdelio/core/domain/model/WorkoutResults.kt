/*
 * Specializes MyxResults for a workout video and its end result, adding no members.
 */
package com.evdelio.core.domain.model

class WorkoutResults(
    workoutVideo: WorkoutVideo,
    results: WorkoutEndResult
) : MyxResults(workoutVideo, results)
