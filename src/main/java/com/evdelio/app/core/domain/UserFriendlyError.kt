/*
 * Marks errors whose message may be shown to users; other throwables yield an empty message.
 */
package com.evdelio.app.core.domain

class UserFriendlyError(message: String, cause: Throwable? = null) : Exception(message, cause)

val Throwable.messageIfFriendly: String
    get() = message?.takeIf { (this as? UserFriendlyError)?.message != null }.orEmpty()
