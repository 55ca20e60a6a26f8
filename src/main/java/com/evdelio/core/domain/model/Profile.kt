/*
 * Holds a profile's names, number and optional photo URL, and derives display values from them.
 */
package com.evdelio.core.domain.model

data class Profile(
    val id: Int,
    val givenName: String,
    val familyName: String,
    val profileNumber: Int,
    val photoUrl: String?
) {
    val fullName
        get() = "$givenName $familyName"

    /**
     * An empty name adds nothing, so "ann" and "" give "A".
     */
    val initials
        get() = "${givenName.firstOrNull() ?: ""}${familyName.firstOrNull() ?: ""}".uppercase()

    val hasPhoto
        get() = photoUrl.isNullOrEmpty().not()
}
