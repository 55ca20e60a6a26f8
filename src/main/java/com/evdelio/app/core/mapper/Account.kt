package com.evdelio.app.core.mapper

import com.evdelio.app.util.Utils
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.core.domain.model.Gender
import com.evdelio.core.domain.model.StatType
import com.evdelio.core.domain.model.WorkoutStats

/**
 * Maps the network account to the domain model. A missing stats block, or a missing week inside
 * it, becomes "0" rather than null.
 */
fun com.evdelio.model.output.Account.toDomain(): Account {
    // Time spent is formatted through Utils.formatToTime. The other counts use plain toString.
    val timeSpent = stats?.timeSpentInSeconds
    val finishedWorkouts = stats?.finishedWorkoutsCount
    val caloriesBurned = stats?.caloriesBurned
    // The stats list keeps a fixed order: hours, finished workouts, calories, points. In each
    // entry, thisWeek fills lastWeek and lastWeek fills prevWeek.
    return Account(
        id = id,
        userName = displayName,
        gender = Gender.from(gender ?: ""),
        givenName = givenName,
        familyName = familyName,
        maxCaloriesBurned = maxCaloriesBurned.toInt(),
        totalFinishedWorkouts = finishedWorkoutsNumber,
        latestMyxScore = latestMyxScoreRound(),
        badges = badgesHistory?.map { b ->
            Badge(BadgeType.bySlug(b.slug), b.title, b.description, b.created_at)
        },
        _stats = listOf(
            WorkoutStats(
                statType = StatType.WORKOUT_HOURS,
                lastWeek = timeSpent?.thisWeek?.let { Utils.formatToTime(it) } ?: "0",
                prevWeek = timeSpent?.lastWeek?.let { Utils.formatToTime(it) } ?: "0",
            ),
            WorkoutStats(
                statType = StatType.WORKOUT_TOTALS,
                lastWeek = finishedWorkouts?.thisWeek?.toString() ?: "0",
                prevWeek = finishedWorkouts?.lastWeek?.toString() ?: "0",
            ),
            WorkoutStats(
                statType = StatType.CALS_BURNED,
                lastWeek = caloriesBurned?.thisWeek?.toString() ?: "0",
                prevWeek = caloriesBurned?.lastWeek?.toString() ?: "0",
            ),
            WorkoutStats(
                statType = StatType.POINTS,
                lastWeek = stats?.pointsEarned?.thisWeek?.toString() ?: "0",
                prevWeek = stats?.pointsEarned?.lastWeek?.toString() ?: "0",
            ),
        )
    )
}
