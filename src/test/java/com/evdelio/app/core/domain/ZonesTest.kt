/*
 * Checks how Zones maps a heart rate to zone 1 to 3 and picks a maximum by age, and that
 * updateZones replaces the shared defaultZone, which a finally block restores.
 */
package com.evdelio.app.core.domain

import com.evdelio.model.output.ProfileHrZones
import com.evdelio.model.output.Zone as ZoneJson
import org.junit.Assert.assertEquals
import org.junit.Test

class ZonesTest {
    @Test
    fun zoneForBpmClampsBelowBaselineAndAboveMax() {
        val zones = Zones(194)
        // Rates out of range clamp: 30 is under the lowest boundary and 250 over the maximum 194,
        // yet both get an outer zone.
        assertEquals(1, zones.zoneForBpm(30).number)
        assertEquals(1, zones.zoneForBpm(135).number)
        assertEquals(2, zones.zoneForBpm(136).number)
        assertEquals(3, zones.zoneForBpm(165).number)
        assertEquals(3, zones.zoneForBpm(250).number)
    }

    @Test
    @Suppress("DEPRECATION")
    fun forAgePicksTheNearestLowerBracket() {
        assertEquals(177, Zones.forAge(47).bpmMax)
        assertEquals(194, Zones.forAge(12).bpmMax)
        assertEquals(153, Zones.forAge(95).bpmMax)
    }

    @Test
    fun aProfilesZonesReplaceTheDefault() {
        try {
            Zones.updateZones(ProfileHrZones(ZoneJson(60, 120), ZoneJson(120, 150), ZoneJson(150, 180)))
            val zones = Zones.defaultZone
            assertEquals(180, zones.bpmMax)
            // With zones 60-120, 120-150 and 150-180, a rate on a boundary such as 120 or 150
            // falls in the upper zone, while 55 and 185 clamp to zones 1 and 3.
            assertEquals(listOf(1, 1, 2, 3, 3), listOf(55, 119, 120, 150, 185).map { zones.zoneForBpm(it).number })
        } finally {
            Zones.updateZones(ProfileHrZones(ZoneJson(50, 136), ZoneJson(136, 165), ZoneJson(165, 194)))
        }
    }
}
