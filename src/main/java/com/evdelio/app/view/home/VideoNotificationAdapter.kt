/*
 * Shows NotificationMessage items in a RecyclerView through ListAdapter, which diffs new lists on
 * a background thread using VideoNotificationDiffCallback. Each view holder routes its close,
 * dismiss and accept taps to the one NotificationCallback given to the adapter. No item or
 * position is passed on, so the callback cannot tell which notification was tapped.
 */
package com.evdelio.app.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.databinding.NotificationAdapterBinding
import com.evdelio.core.domain.model.NotificationMessage

class VideoNotificationAdapter(val callback: NotificationCallback) :
    ListAdapter<NotificationMessage, VideoNotificationAdapter.VideoNotificationViewHolder>(
        VideoNotificationDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoNotificationViewHolder {
        return VideoNotificationViewHolder.from(parent, callback)
    }

    override fun onBindViewHolder(holder: VideoNotificationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The constructor is private, so holders are created only through from().
     */
    class VideoNotificationViewHolder private constructor(
        private val binding: NotificationAdapterBinding, val callback: NotificationCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotificationMessage) {
            binding.notificationMessage = item

            binding.imageClose.setOnClickListener {
                callback.onDismiss()
            }

            // The button row appears only when buttonText1 is set. Its listeners are assigned only
            // in that case, but a hidden row takes no taps.
            if (item.buttonText1 == null) {
                binding.buttonLayout.visibility = View.GONE
            } else {
                binding.buttonLayout.visibility = View.VISIBLE
                binding.dismissLayout.setOnClickListener {
                    callback.onDismiss()
                }
                binding.acceptLayout.setOnClickListener {
                    callback.onAccept()
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup, callback: NotificationCallback): VideoNotificationViewHolder {
                val layoutInflating = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the item view itself.
                val binding = NotificationAdapterBinding.inflate(layoutInflating, parent, false)
                return VideoNotificationViewHolder(binding, callback)
            }
        }

    }

    class VideoNotificationDiffCallback : DiffUtil.ItemCallback<NotificationMessage>() {
        override fun areItemsTheSame(
            oldItem: NotificationMessage, newItem: NotificationMessage
        ): Boolean {
            // Items sharing a title count as the same entry, so a changed message with an
            // unchanged title is animated as an update rather than a removal and insertion.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: NotificationMessage, newItem: NotificationMessage
        ): Boolean {
            // Contents are compared with NotificationMessage's equals.
            return oldItem == newItem
        }
    }

    interface NotificationCallback {
        fun onDismiss()
        fun onAccept()
    }
}
