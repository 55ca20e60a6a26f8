/*
 * A filter choice that also carries a display name, slug and Type list.
 */
package com.evdelio.core.domain.model

data class Category(
    override val id: Int,
    override val name: String,
    val displayName: String,
    val slug: String,
    val types: List<Type>,
) : FilterOption
