package com.evdelio.app.core.domain

import kotlin.ranges.IntRange

/**
 * Interval closed and half open min..max-1
 */
data class Zone(
    val number: Int,
    val interval: IntRange,
) {
    /**
     * Prints inclusive bounds, so 50 until 136 shows as "50-135".
     */
    fun intervalString() = "${interval.first}-${interval.last}"

    fun contains(bpm: Int): Boolean = interval.contains(bpm)
}
