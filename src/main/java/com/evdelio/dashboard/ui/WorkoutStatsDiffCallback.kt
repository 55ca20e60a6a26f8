/*
 * Tells ListAdapter that WorkoutStats rows with the same type are the same row, and that a row
 * needs rebinding only when the items are not equal.
 */
package com.evdelio.dashboard.ui

import androidx.recyclerview.widget.DiffUtil

import com.evdelio.core.domain.model.WorkoutStats

class WorkoutStatsDiffCallback : DiffUtil.ItemCallback<WorkoutStats>() {
    override fun areItemsTheSame(oldItem: WorkoutStats, newItem: WorkoutStats): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: WorkoutStats, newItem: WorkoutStats): Boolean {
        return oldItem == newItem
    }
}
