/*
 * Holds one page of data, and works out first and last from whether the previous and next keys are
 * null.
 */
package com.evdelio.core

abstract class PagedResult<T, K>(val data: T) {

    abstract fun previous(): K?

    abstract fun next(): K?

    fun isLast() = next() == null

    fun isFirst() = previous() == null
}
