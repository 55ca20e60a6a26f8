/*
 * Splits heart rate from a 50 bpm baseline up to bpmMax into three zones at 70 and 85 percent of
 * bpmMax, and maps a reading to its zone. The companion holds a replaceable defaultZone that
 * updateZones rebuilds, plus a deprecated age table.
 */
package com.evdelio.core.data.workouts

import com.evdelio.core.domain.model.ProfileHrZones

import kotlin.math.roundToInt
import kotlin.ranges.IntRange

data class ZonesDef(val bpmMax: Int) {
    val baseline: Int = 50
    /**
     * For bpmMax 194, zone1Max is 194 × 0.7 = 135.8, rounded to 136, and zone2Max is 164.9,
     * rounded to 165. That gives zones 50..135, 136..164 and 165..194.
     */
    val zone1Max: Int = (bpmMax * 0.7).roundToInt()
    val zone2Max: Int = (bpmMax * 0.85).roundToInt()
    val zone3Max: Int
        get() = bpmMax

    /**
     * Zones 1 and 2 exclude their upper bound while zone 3 includes bpmMax. For bpmMax below 72,
     * zone1Max rounds to 50 or less, which leaves zone 1 empty.
     */
    val zones: Triple<Zone, Zone, Zone> = Triple(
        Zone(1, baseline until zone1Max),
        Zone(2, zone1Max until zone2Max),
        Zone(3, zone2Max..zone3Max)
    )

    fun zoneForBpm(bpm: Int): Zone {
        return when {
            // Readings below the baseline, such as 40 bpm, fall into zone 1.
            bpm < zones.first.interval.first -> zones.first
            zones.first.contains(bpm) -> zones.first
            zones.second.contains(bpm) -> zones.second
            zones.third.contains(bpm) -> zones.third
            else -> zones.third // Above zone 3's maximum still counts as zone 3
        }
    }

    companion object {
        /**
         * Shared mutable state for the whole process: it starts at bpmMax 194 and is replaced each
         * time updateZones runs.
         */
        var defaultZone: ZonesDef = ZonesDef(194)
            private set

        private val zones: Map<Int, ZonesDef> = mapOf(
            20 to ZonesDef(194),
            25 to ZonesDef(190),
            30 to ZonesDef(187),
            35 to ZonesDef(183),
            40 to ZonesDef(180),
            45 to ZonesDef(177),
            50 to ZonesDef(173),
            55 to ZonesDef(170),
            60 to ZonesDef(167),
            65 to ZonesDef(163),
            70 to ZonesDef(160),
            75 to ZonesDef(157),
            80 to ZonesDef(153)
        )

        /**
         * All ages
         */
        private val ages: List<Int> = zones.keys.sortedDescending()

        @Deprecated("Use the default zone", ReplaceWith("defaultZone"))
        fun forAge(age: Int): ZonesDef {
            // ages runs from 80 down to 20, so this picks the largest bracket not above age. For
            // example, 33 maps to 30 and gives bpmMax 187, while 15 finds no bracket and falls
            // back to defaultZone through key 0.
            val ageKey = ages.firstOrNull { age >= it } ?: 0
            return zones[ageKey] ?: defaultZone
        }

        fun updateZones(zones: ProfileHrZones) {
            // Only zone3.end is read, and it becomes the new bpmMax; the 70 and 85 percent splits
            // are then recomputed from it.
            defaultZone = ZonesDef(zones.zone3.end)
        }
    }
}
