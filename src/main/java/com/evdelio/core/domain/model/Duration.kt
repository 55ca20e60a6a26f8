/*
 * A duration filter choice carrying only the id and name FilterOption requires.
 */
package com.evdelio.core.domain.model

data class Duration(
    override val id: Int,
    override val name: String,
) : FilterOption
