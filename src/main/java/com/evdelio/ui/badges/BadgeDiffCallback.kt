/*
 * Tells ListAdapter how to compare badge lists. A row keeps its identity when both slug and
 * createdAt match, and it rebinds when Badge.equals differs.
 */
package com.evdelio.ui.badges

import androidx.recyclerview.widget.DiffUtil
import com.evdelio.core.domain.model.Badge

class BadgeDiffCallback : DiffUtil.ItemCallback<Badge>() {
    override fun areItemsTheSame(oldItem: Badge, newItem: Badge): Boolean {
        return oldItem.slug == newItem.slug && newItem.createdAt == oldItem.createdAt
    }

    override fun areContentsTheSame(oldItem: Badge, newItem: Badge): Boolean {
        return oldItem == newItem
    }
}
