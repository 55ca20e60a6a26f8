/*
 * One score entry, with a validity flag and a creation date that may be null.
 */
package com.evdelio.core.domain.model

import java.util.Date

data class MyxScoreInfo(
    val id: Int,
    val score: Float,
    val isValid: Boolean,
    val created: Date?,
)
