package com.evdelio.utils

import com.evdelio.core.domain.model.Category
import com.evdelio.theme.R

/**
 * Slugs of the workout categories and of the MYX media types the app treats apart.
 */
object CategorySlug {
    const val ASSESSMENT = "assessment"
    const val BIKE = "bike"
    const val FLOOR = "floor"
    const val RECOVERY = "recovery"
    const val CROSS_TRAINING = "cross-training"
    const val MYXPLUS = "myxplus"
    const val MYX_MEDIA = "myx-media"
    const val MYX_ORIGINAL_CONTENT = "myx-original-content"
    const val SCENIC_RIDES = "scenic-rides"
    const val NEWSY = "newsy"

    /** The category's icon; null for a slug without one. */
    fun iconFor(category: Category): Int? = iconFor(category.slug)

    fun iconFor(slug: String): Int? = when (slug) {
        BIKE -> R.drawable.ic_bike
        FLOOR -> R.drawable.ic_floor
        RECOVERY -> R.drawable.ic_mindful
        CROSS_TRAINING, MYXPLUS -> R.drawable.ic_myxplus
        else -> null
    }
}
