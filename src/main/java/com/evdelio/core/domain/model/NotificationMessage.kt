/*
 * A notification with a title, body text and two button labels that may be null.
 */
package com.evdelio.core.domain.model

data class NotificationMessage(
    val title: String,
    val messageContent: String,
    val buttonText1: String?,
    val buttonText2: String?,
)
