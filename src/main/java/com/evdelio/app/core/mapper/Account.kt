/*
 * Converts the network account model into the domain Account, copying profile fields, turning
 * badge slugs into badge types and building a four-entry weekly stats list. Every stats value
 * becomes a string, and a missing stats block or week value shows as "0".
 */
package com.evdelio.app.core.mapper

import com.evdelio.app.util.Utils.Companion.formatToTime
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.core.domain.model.Gender
import com.evdelio.core.domain.model.StatType
import com.evdelio.core.domain.model.WorkoutStats

/**
 * Gender falls back to an empty string before Gender.from when the server omits it. When
 * badgesHistory is absent it stays null rather than becoming an empty list.
 */
fun com.evdelio.model.output.Account.toDomain(): Account {
    // These three sub-blocks are read once here. If stats is null, all three are null, so both
    // weeks of every entry end up as "0". Seconds go through formatToTime, while counts use
    // toString.
    val timeSpent = stats?.timeSpentInSeconds
    val finishedWorkouts = stats?.finishedWorkoutsCount
    val caloriesBurned = stats?.caloriesBurned
    // The stats list keeps a fixed order: hours, finished workouts, calories, points.
    return Account(
        id = id,
        displayName = displayName,
        gender = Gender.from(gender ?: ""),
        givenName = givenName,
        familyName = familyName,
        mostCaloriesBurned = maxCaloriesBurned.toInt(),
        finishedWorkouts = finishedWorkoutsNumber,
        latestMyxScore = latestMyxScoreRound(),
        badgesHistory = badgesHistory?.map { b ->
            Badge(BadgeType.bySlug(b.slug), b.title, b.description, b.created_at)
        },
        stats = listOf(
            WorkoutStats(
                type = StatType.WORKOUT_HOURS,
                thisWeek = timeSpent?.thisWeek?.let { it.formatToTime() } ?: "0",
                lastWeek = timeSpent?.lastWeek?.let { it.formatToTime() } ?: "0",
            ),
            WorkoutStats(
                type = StatType.WORKOUT_TOTALS,
                thisWeek = finishedWorkouts?.thisWeek?.toString() ?: "0",
                lastWeek = finishedWorkouts?.lastWeek?.toString() ?: "0",
            ),
            WorkoutStats(
                type = StatType.CALS_BURNED,
                thisWeek = caloriesBurned?.thisWeek?.toString() ?: "0",
                lastWeek = caloriesBurned?.lastWeek?.toString() ?: "0",
            ),
            WorkoutStats(
                type = StatType.POINTS,
                thisWeek = stats?.pointsEarned?.thisWeek?.toString() ?: "0",
                lastWeek = stats?.pointsEarned?.lastWeek?.toString() ?: "0",
            ),
        )
    )
}
