/*
 * Maps content type slugs to drawable icons; only two slugs have icons, so other keys,
 * PEAK_PERFORMANCE included, give null.
 */
package com.evdelio.utils

import com.evdelio.model.output.FilterOptions
import com.evdelio.theme.R

class TypeSlug {
    companion object {
        @JvmStatic
        val MAT_CHAT = "mat-chat"
        @JvmStatic
        val COACH_DIARIES = "coach-diaries"
        @JvmStatic
        val PEAK_PERFORMANCE = "peak-performance"

        @JvmStatic
        val iconMap =
                mapOf(
                        MAT_CHAT to
                                R.drawable.ic_mat_chat,
                        COACH_DIARIES to R.drawable.ic_coach_diaries
                )
                        .withDefault {
                    null
                }

        fun iconFor(myxContentType: String): Int? = iconMap[myxContentType]
        /**
         * Looks up type.name, so it matches only when that name equals a slug exactly, case
         * included.
         */
        fun iconFor(type: FilterOptions.Type): Int? = iconMap[type.name]
    }
}
