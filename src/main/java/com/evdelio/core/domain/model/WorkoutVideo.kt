/*
 * Pairs a workout session record with its Video.
 */
package com.evdelio.core.domain.model

data class WorkoutVideo(
    val workout: WorkoutInfo,
    val video: Video
)
