/*
 * Supplies a plain id and name pair that serves as a FilterOption.
 */
package com.evdelio.core.domain.model

data class Level(
    override val id: Int,
    override val name: String
) : FilterOption
