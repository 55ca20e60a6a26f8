/*
 * Shows a list of Badge items in a RecyclerView. A new list goes in through submitList. The
 * ListAdapter base then diffs it against the current list with BadgeDiffCallback and creates or
 * binds only the rows that were added or changed. Each holder wraps a data-binding layout that is
 * inflated once, and bind pushes the badge into both the layout variable and the badgeItem view.
 */
package com.evdelio.dashboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.Badge
import com.evdelio.dashboard.databinding.DashboardBadgeItemBinding

class BannerBadgeAdapter : ListAdapter<Badge, BannerBadgeAdapter.BadgeViewHolder>(BadgeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerBadgeAdapter.BadgeViewHolder {
        return BadgeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BannerBadgeAdapter.BadgeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class BadgeViewHolder private constructor(private val binding: DashboardBadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Badge) {

            binding.item = item
            // The badge also goes straight to the badgeItem view, in addition to the layout
            // variable set just above.
            binding.badgeItem.setBadge(item)

            // Flushes the binding now instead of on the next frame, so a recycled holder does not
            // briefly draw the previous badge.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): BadgeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // is still passed so the root's layout params are built from it.
                val binding = DashboardBadgeItemBinding.inflate(layoutInflater, parent, false)
                return BadgeViewHolder(binding)
            }
        }
    }

    class BadgeDiffCallback : DiffUtil.ItemCallback<Badge>() {
        override fun areItemsTheSame(oldItem: Badge, newItem: Badge): Boolean {
            // Identity is the title alone, so two badges with the same title count as one row. A
            // change to another field rebinds that row in place, while a title change shows as a
            // removal plus an insertion.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: Badge, newItem: Badge): Boolean {
            return oldItem == newItem
        }
    }
}
