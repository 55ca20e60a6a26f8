/*
 * Enumerates gender codes, each carrying a longer label string.
 */
package com.evdelio.core.domain.model

enum class Gender(val label: String) {
    M("MALE"),
    F("FEMALE"),
    O("OTHER"),
    NA("NA");

    companion object {
        // Unknown names fall back to NA
        @JvmStatic
        fun from(string: String): Gender {
            // Matches constant names such as "M", not labels, so "MALE" also yields NA.
            return runCatching { Gender.valueOf(string) }.getOrDefault(NA)
        }
    }
}
