/*
 * Splits heart rate, from a baseline up to a maximum bpm, into three zones and maps a bpm reading
 * to one of them. A shared default, which profile zone bounds can replace, sits beside a fixed
 * table from age to maximum bpm.
 */
package com.evdelio.app.core.domain

import com.evdelio.model.output.ProfileHrZones
import kotlin.math.roundToInt

@Suppress("unused")
data class Zones(
    val bpmMax: Int,
    val baseline: Int = 50,
    val zone1Max: Int = (bpmMax * 0.7).roundToInt(),
    val zone2Max: Int = (bpmMax * 0.85).roundToInt(),
) {
    /**
     * Zones 1 and 2 exclude their upper bound while zone 3 includes bpmMax, so Zones(194) gives
     * 50..135, 136..164 and 165..194.
     */
    val zones = Triple(
        Zone(1, baseline until zone1Max),
        Zone(2, zone1Max until zone2Max),
        Zone(3, zone2Max..zone3Max),
    )

    companion object {
        private var zones = mapOf(
            20 to Zones(
                194,
            ),
            25 to Zones(190),
            30 to Zones(187),
            35 to Zones(183),
            40 to Zones(180),
            45 to Zones(177),
            50 to Zones(173),
            55 to Zones(170),
            60 to Zones(167),
            65 to Zones(163),
            70 to Zones(160),
            75 to Zones(157),
            80 to Zones(153),
        )

        private var ages = zones.keys.sortedDescending()

        var defaultZone = Zones(194)
            private set

        @Deprecated("Use the default zone")
        fun forAge(age: Int): Zones {
            // Ages are sorted in descending order, so this picks the largest key not above age: 42
            // gives 40, and any age under 20 falls back to 20.
            val ageKey = ages.firstOrNull { age >= it } ?: 20
            return zones[ageKey] ?: defaultZone
        }

        fun updateZones(zones: ProfileHrZones) {
            defaultZone = Zones(
                zone1Max = zones.zone1.end,
                zone2Max = zones.zone2.end,
                bpmMax = zones.zone3.end,
                baseline = zones.zone1.start,
            )
        }
    }

    val zone3Max
        get() = bpmMax

    /**
     * Readings below the baseline count as zone 1, and readings above bpmMax count as zone 3.
     */
    fun zoneForBpm(bpm: Int) = when {
        bpm < zones.first.interval.first -> zones.first
        zones.first.contains(bpm) -> zones.first
        zones.second.contains(bpm) -> zones.second
        zones.third.contains(bpm) -> zones.third
        else -> zones.third
    }
}
