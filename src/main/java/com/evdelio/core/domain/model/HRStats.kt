/*
 * Holds optional minimum, maximum and mean figures, each of which may be null.
 */
package com.evdelio.core.domain.model

data class HRStats(
    val min: Int?,
    val max: Int?,
    val mean: Float?
)
