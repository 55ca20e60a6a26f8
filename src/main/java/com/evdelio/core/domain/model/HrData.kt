/*
 * Pairs a java.util.Date timestamp with an integer hr value.
 */
package com.evdelio.core.domain.model

import java.util.Date

data class HrData(
    val timestamp: Date,
    val hr: Int
)
