package com.evdelio.ui.viewholders

/**
 * This is used to display notification list item
 *
 */
data class NotificationItem(
    val type: String,
    val title: String,
    val createdAt: String,
    val arg1: String,
    val arg2: String? = "",
    val date: String,
    val extra: String
)
