/*
 * Shared id and name contract for filter choices, implemented here by Category, Duration and
 * Focus.
 */
package com.evdelio.core.domain.model

interface FilterOption {

    val id: Int
    val name: String
}
