/*
 * Open exception base with a message and an optional wrapped cause.
 */
package com.evdelio.core.domain.shared

open class FriendlyError(message: String, cause: Throwable? = null)
    : Exception(message, cause)
