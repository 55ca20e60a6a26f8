/*
 * Holds a single image URL, which defaults to null when not given.
 */
package com.evdelio.core.domain.model

data class Photo(
    val url: String? = null,
)
