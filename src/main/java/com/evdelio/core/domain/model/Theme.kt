/*
 * Has the same shape as Program: an integer id and a name, exposed through FilterOption.
 */
package com.evdelio.core.domain.model

data class Theme(
    override val id: Int,
    override val name: String
) : FilterOption
