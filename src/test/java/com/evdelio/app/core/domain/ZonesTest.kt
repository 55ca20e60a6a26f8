package com.evdelio.app.core.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class ZonesTest {
    @Test
    fun zoneForBpmClampsBelowBaselineAndAboveMax() {
        val zones = Zones(194)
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
}
