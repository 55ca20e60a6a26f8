/*
 * Describes one past workout and derives its title, duration and completion from the video and
 * timestamps; toTriple orders zones 1 to 3.
 */
package com.evdelio.core.domain.model

import java.util.Date

data class WorkoutHistory(
    val id: Int?,
    val user_id: Int?,
    val video: Video?,
    val startedAt: Date?,
    val endedAt: Date?,
    val calories: Int?,
    val hrStats: HRStats?,
    val completedWorkoutCount: Int?,
    val completedWorkoutTime: Int?,
    val myxScore: Int?,
    val maxCalBurn: Int?,
    val hrZones: List<HRZones> = emptyList(),
    val badgesHistory: List<Badge> = emptyList()
) {
    fun getTitle(): String {
        return video?.title ?: "No Video"
    }

    fun isAssessment(): Boolean {
        return video?.isAssessment ?: false
    }

    fun getCategory(): Category? {
        return video?.category
    }

    fun getDurationInSeconds(): Int {
        // A missing start or end time yields a duration of zero.
        val start = startedAt ?: return 0
        val end = endedAt ?: return 0
        return ((end.time - start.time) / 1000).toInt()
    }

    fun haveWorkedZones(): Boolean {
        return hrZones.any { it.calories != 0 || it.timeSpentInSeconds != 0 }
    }

    fun isWorkoutCompleted(): Boolean {
        val videoDuration = video?.durationSeconds ?: 0
        // Counts as completed if the session is at most 10 seconds shorter than the video, e.g.
        // 590 s for a 600 s video; no video duration counts as zero.
        return getDurationInSeconds() - videoDuration >= -10
    }
}

fun List<HRZones>.toTriple(): Triple<HRZones, HRZones, HRZones> {

    // Duplicate ids keep the last zone; any missing id gets a default zone named after it.
    val zoneMap = this.map { it.id to it }.toMap()

    val zone1 = zoneMap["1"] ?: HRZones("1", "Zone 1", 0, 0)
    val zone2 = zoneMap["2"] ?: HRZones("2", "Zone 2", 0, 0)
    val zone3 = zoneMap["3"] ?: HRZones("3", "Zone 3", 0, 0)

    return Triple(zone1, zone2, zone3)
}
