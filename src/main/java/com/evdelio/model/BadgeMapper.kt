/*
 * Converts a network Badge into the domain Badge, resolving its slug string through
 * BadgeType.bySlug.
 */
package com.evdelio.model

import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType

fun com.evdelio.model.output.Badge.toDomain(): Badge =
    Badge(
        slug = BadgeType.bySlug(slug),
        description = description,
        title = title,
        createdAt = created_at,
    )
