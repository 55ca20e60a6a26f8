/*
 * Holds the integer start and end bounds of a range.
 */
package com.evdelio.core.domain.model

data class Zone(val start: Int, val end: Int)
