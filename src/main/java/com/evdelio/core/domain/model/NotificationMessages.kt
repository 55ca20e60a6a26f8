/*
 * Wraps a list of notification messages so they travel as one value.
 */
package com.evdelio.core.domain.model

data class NotificationMessages(
    val items: List<NotificationMessage>,
)
