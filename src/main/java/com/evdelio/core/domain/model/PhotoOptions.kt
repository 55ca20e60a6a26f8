/*
 * Groups a URL with standard, thumbnail and mobile thumbnail photos; each of the four is optional.
 */
package com.evdelio.core.domain.model

data class PhotoOptions(
    val url: String? = null,
    val standard: Photo? = null,
    val thumbnail: Photo? = null,
    val mobileThumbnail: Photo? = null,
)
