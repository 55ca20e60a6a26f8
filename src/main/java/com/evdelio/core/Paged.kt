/*
 * Page-number pagination: the neighbours of a page are page - 1 and page + 1, or null when they
 * fall outside 0 until totalPages.
 */
package com.evdelio.core

class Paged<T>(
    val page: Int,
    val totalPages: Int,
    data: T
) : PagedResult<T, Int>(data) {
    override fun previous() = (page - 1).takeIf { it >= 0 && it < totalPages }
    override fun next() = (page + 1).takeIf { it >= 0 && it < totalPages }
}
