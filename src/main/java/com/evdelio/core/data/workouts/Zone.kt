/*
 * Pairs a zone number with a bpm range.
 */
package com.evdelio.core.data.workouts

import kotlin.ranges.IntRange

data class Zone(val number: Int, val interval: IntRange) {
    fun intervalString(): String {
        // Uses first and last, so a range built with until shows its last included value; for
        // example, 50 until 136 prints "50 - 135".
        return "${interval.first} - ${interval.last}"
    }

    fun contains(bpm: Int): Boolean {
        return interval.contains(bpm)
    }
}
