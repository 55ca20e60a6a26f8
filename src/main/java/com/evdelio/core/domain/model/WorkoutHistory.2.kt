package com.evdelio.core.domain.model

/**
 * Duplicate ids keep the last entry; missing zones 1–3 get zero-valued placeholders.
 */
fun List<HRZones>.toTriple(): Triple<HRZones, HRZones, HRZones> {

    val zoneMap = this.map { it.id to it }.toMap()

    val zone1 = zoneMap["1"] ?: HRZones("1", "Zone 1", 0, 0)
    val zone2 = zoneMap["2"] ?: HRZones("2", "Zone 2", 0, 0)
    val zone3 = zoneMap["3"] ?: HRZones("3", "Zone 3", 0, 0)

    return Triple(zone1, zone2, zone3)
}
