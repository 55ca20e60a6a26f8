package com.evdelio.core.domain.model

import java.util.Date

data class WorkoutDay(
    val id: Int,
    val calories: Int = 0, // Kcal/Calories burned per workout
    val averageHeartRate: Int = 0, // Average heart rate per workout
    val zones: List<WorkoutZone>? = null,
    val date: Date // Date of the workout
) {
    val minsZone1: Int
    val minsZone2: Int
    val minsZone3: Int
    val isWithoutHr: Boolean

    init {
        // Minutes spent per zone id; no zones, or zero minutes in every zone, means no HR data
        val zonesMinsMap = zones?.associate { it.id to it.timeSpentInSeconds / 60 } ?: emptyMap()
        minsZone1 = zonesMinsMap["1"] ?: 0
        minsZone2 = zonesMinsMap["2"] ?: 0
        minsZone3 = zonesMinsMap["3"] ?: 0
        // Integer division drops partial minutes, so zones with under 60 seconds each count as no
        // HR data.
        isWithoutHr = zones == null || zonesMinsMap.values.all { it == 0 }
    }

    val label: String
        get() = if (isWithoutHr) "CALS" else "AVG HR"

    fun isMissing(): Boolean {
        return calories == 0
    }
}
