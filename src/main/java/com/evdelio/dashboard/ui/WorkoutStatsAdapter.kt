/*
 * Shows WorkoutStats items in a RecyclerView through a ListAdapter, using WorkoutStatsDiffCallback
 * to compute changes. Each row is inflated with data binding, which receives both the item and
 * whether it is the last row.
 */
package com.evdelio.dashboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.WorkoutStats
import com.evdelio.dashboard.databinding.DashboardStatsItemBinding

/**
 * view adapter for [WorkoutStats]
 */
class WorkoutStatsAdapter :
    ListAdapter<WorkoutStats, WorkoutStatsAdapter.WorkoutStatsViewHolder>(WorkoutStatsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutStatsViewHolder {
        return WorkoutStatsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: WorkoutStatsViewHolder, position: Int) {
        val workoutStats = getItem(position)
        // Compares against itemCount, so the flag is true only for the final position.
        holder.bind(workoutStats, itemCount - 1 == position)
    }

    class WorkoutStatsViewHolder private constructor(private val binding: DashboardStatsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkoutStats, isLast: Boolean) {
            binding.item = item
            // The layout reads this variable itself, unlike the day adapter, which edits margins
            // in code.
            binding.isLast = isLast
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching to the parent; RecyclerView adds the row itself.
             */
            fun from(parent: ViewGroup): WorkoutStatsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DashboardStatsItemBinding.inflate(layoutInflater, parent, false)
                return WorkoutStatsViewHolder(binding)
            }
        }
    }
}
