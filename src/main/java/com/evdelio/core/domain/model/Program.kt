/*
 * Pairs an integer id with a name, and exposes both through the FilterOption interface.
 */
package com.evdelio.core.domain.model

data class Program(
    override val id: Int,
    override val name: String
) : FilterOption
