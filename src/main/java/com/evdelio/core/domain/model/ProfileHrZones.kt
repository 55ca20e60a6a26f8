/*
 * Holds exactly three Zone values, zone1 to zone3, as one immutable value.
 */
package com.evdelio.core.domain.model

data class ProfileHrZones(
    val zone1: Zone,
    val zone2: Zone,
    val zone3: Zone
)
