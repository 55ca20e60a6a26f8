/*
 * Builds banner workouts from either a published video or a workout history entry, and a missing
 * id becomes 0.
 */
package com.evdelio.app.core.mapper

import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.model.extension.asUTC
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutHistory

fun VideoInfo.Video.toViewBannerWorkout() = BannerWorkout(
    id = id ?: 0,
    cals = null,
    date = publishedAt?.asUTC(),
    video = toDomainVideo(),
)

/**
 * Requires a non-null video, and missing calories become 0.
 */
fun WorkoutHistory.toViewBannerWorkout() = BannerWorkout(
    id = id ?: 0,
    cals = calories ?: 0,
    date = startedAt?.asUTC(),
    video = video!!.toDomainVideo(),
)
