/*
 * A FilterOption that carries a slug string alongside its id and name.
 */
package com.evdelio.core.domain.model

data class Type(
    override val id: Int,
    override val name: String,
    val slug: String
) : FilterOption
