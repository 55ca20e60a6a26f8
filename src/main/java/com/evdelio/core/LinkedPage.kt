/*
 * A page holding data plus neighbour links fixed at construction; previous and next return them as
 * given.
 */
package com.evdelio.core

class LinkedPage<T>(
    private val previous: LinkedPage<T>? = null,
    private val next: LinkedPage<T>? = null,
    data: T
) : PagedResult<T, LinkedPage<T>>(data) {

    override fun previous(): LinkedPage<T>? = previous

    override fun next(): LinkedPage<T>? = next
}
