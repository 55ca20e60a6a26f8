/*
 * Holds three integer volume levels, for media, video and music, as an immutable value.
 */
package com.evdelio.core.domain.model

data class Volumes(
    val media: Int,
    val video: Int,
    val music: Int,
)
