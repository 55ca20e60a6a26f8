/*
 * Holds a banner video with optional calories and date.
 */
package com.evdelio.core.domain.model

import java.util.Date

data class BannerWorkout(
    val id: Int,
    val cals: Int?,
    val date: Date?,
    val video: Video,
) {
    /**
     * True only when no calories are set: cals = null gives true, cals = 0 gives false.
     */
    val isRecommended: Boolean
        get() = cals == null
}
