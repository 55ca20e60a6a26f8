/*
 * Converts workout performance and zone JSON into domain models: the performance mapper hands its
 * zone list to the list mapper, which maps each element singly, and uses an empty list when
 * workout_zones is null.
 */
package com.evdelio.app.core.mapper

import com.evdelio.core.isoMsDateFormat
import com.evdelio.core.toUTC
import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.core.domain.model.WorkoutZone
import com.evdelio.model.output.WorkoutPerformanceJson
import com.evdelio.model.output.WorkoutZoneJson

import java.text.ParseException

fun WorkoutZoneJson.toDomain() = WorkoutZone(
    id = id,
    timeSpentInSeconds = time_spent_in_seconds
)

/**
 * Keeps list order and size, so an empty input yields an empty list.
 */
fun List<WorkoutZoneJson>.toDomain() = map { it.toDomain() }

// created_at is parsed as an ISO timestamp with milliseconds in UTC and must be present
@Throws(NullPointerException::class, ParseException::class)
fun WorkoutPerformanceJson.toDomain() = WorkoutDay(
    id = id,
    calories = calories_burned,
    averageHeartRate = average_heart_rate,
    zones = workout_zones?.toDomain() ?: emptyList(),
    date = isoMsDateFormat()

        .toUTC().parse(created_at!!)!!
)
