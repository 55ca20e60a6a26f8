/*
 * Exposes fullName as the FilterOption name, and photo URLs through nullable PhotoOptions.
 */
package com.evdelio.core.domain.model

data class Instructor(
    override val id: Int,
    val givenName: String?,
    val familyName: String?,
    val bio: String?,
    val instagram: String?,
    val photo: PhotoOptions?
) : FilterOption {

    override val name: String
        get() = fullName

    /**
     * If either name is null this gives an empty string, so name is empty too.
     */
    val fullName: String
        get() =
            if (givenName != null && familyName != null) "$givenName $familyName"
            else ""
    val photoUrl: String? get() = photo?.url
    val thumbnailUrl: String? get() = photo?.thumbnail?.url
}
