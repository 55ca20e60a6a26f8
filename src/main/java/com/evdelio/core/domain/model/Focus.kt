/*
 * A focus filter choice with just the id and name from FilterOption.
 */
package com.evdelio.core.domain.model

data class Focus(
    override val id: Int,
    override val name: String
) : FilterOption
