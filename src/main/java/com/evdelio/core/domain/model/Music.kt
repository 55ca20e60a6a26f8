/*
 * Pairs an id with a name and overrides both from FilterOption.
 */
package com.evdelio.core.domain.model

data class Music(
    override val id: Int,
    override val name: String,
) : FilterOption
