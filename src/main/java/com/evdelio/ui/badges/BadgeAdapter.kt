/*
 * Shows Badge items in a RecyclerView and diffs each new list with BadgeDiffCallback, so only
 * changed rows rebind. Each holder inflates a data-bound BadgeItemBinding and puts its Badge into
 * the binding's item variable.
 */
package com.evdelio.ui.badges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.core.domain.model.Badge
import com.evdelio.theme.databinding.BadgeItemBinding

class BadgeAdapter :
    ListAdapter<Badge, BadgeAdapter.BadgeViewHolder>(BadgeDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The private constructor leaves from() as the only way to build a holder, so every holder has
     * an inflated binding.
     */
    class BadgeViewHolder private constructor(private val binding: BadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Badge) {
            binding.item = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous badge.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): BadgeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BadgeItemBinding.inflate(layoutInflater, parent, false)
                return BadgeViewHolder(binding)
            }
        }
    }
}
