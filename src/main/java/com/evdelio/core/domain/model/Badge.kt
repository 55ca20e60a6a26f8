/*
 * Holds one earned badge; each field, including the BadgeType slug, may be null.
 */
package com.evdelio.core.domain.model

data class Badge(
    val slug: BadgeType?,
    val title: String?,
    val description: String?,
    val createdAt: String?,
)
