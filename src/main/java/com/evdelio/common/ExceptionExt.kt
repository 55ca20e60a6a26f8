/*
 * Returns a FriendlyError's non-null message, otherwise the given fallback text.
 */
package com.evdelio.common

import com.evdelio.core.domain.shared.FriendlyError

fun Throwable.friendlyMessageOr(message: String): String {
    return (this as? FriendlyError)?.message ?: message
}
