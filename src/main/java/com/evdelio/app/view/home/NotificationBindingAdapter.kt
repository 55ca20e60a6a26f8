/*
 * Binds a list of notification messages to a RecyclerView from layout XML, and both attributes
 * must be set.
 */
package com.evdelio.app.view.home

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.NotificationMessage

@BindingAdapter(requireAll = true, value = ["notificationItems", "notificationCallback"])
fun RecyclerView.notificationItems(
    items: List<NotificationMessage>,
    notificationCallback: VideoNotificationAdapter.NotificationCallback,
) {
    // Only the first bind creates a vertical list and an adapter with the callback. Later binds
    // keep that adapter and only submit items.
    if (this.adapter == null) {
        this.layoutManager = LinearLayoutManager(context)
        this.adapter = VideoNotificationAdapter(notificationCallback)
    }
    (adapter as? VideoNotificationAdapter)?.submitList(items)
}
