/*
 * Pairs an optional time string with an optional heart-rate reading.
 */
package com.evdelio.core.domain.model

data class HRTime(
    val time: String?,
    val heartRate: Int?
)
