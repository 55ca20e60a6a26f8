/*
 * Lists the badge kinds, with constant names written exactly like the raw slug strings so a slug
 * maps to a constant by name.
 */
package com.evdelio.core.domain.model

import kotlin.jvm.JvmStatic

enum class BadgeType {
    first_ride,
    first_floor,
    first_mindful,
    first_cross_myx,
    first_cross_training,
    welcome,
    fifth_ride,
    tenth_ride,
    fifteenth_ride,
    twentieth_ride,
    twenty_fifth_ride,
    thirty_ride,
    forty_ride,
    fifty_ride,
    sixty_ride,
    seventy_ride,
    seventy_fifth_ride,
    eighty_ride,
    ninety_ride,
    one_hundred_ride,
    placeholder;

    companion object {

        // Returns null for a null or unknown slug
        @JvmStatic
        fun bySlug(slug: String?): BadgeType? {
            // Both slug!! on null and valueOf on an unmatched name throw, and runCatching turns
            // either into null; matching is exact, so "tenth_ride" resolves but "Tenth_Ride" does
            // not.
            return runCatching { valueOf(slug!!) }.getOrNull()
        }
    }
}
