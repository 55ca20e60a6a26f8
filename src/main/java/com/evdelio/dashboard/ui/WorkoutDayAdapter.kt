/*
 * Shows WorkoutDay items in a RecyclerView through a ListAdapter, which computes list changes with
 * the nested diff callback. Rows are inflated through data binding and bound with their item, and
 * the last row loses its end margin.
 */
package com.evdelio.dashboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.WorkoutDay
import com.evdelio.dashboard.databinding.WorkoutDayItemBinding

/**
 * list adapter for [WorkoutDay]
 */
class WorkoutDayAdapter :
    ListAdapter<WorkoutDay, WorkoutDayAdapter.WorkoutDayViewHolder>(WorkoutDayAdapter.WorkoutDayDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDayViewHolder {
        return WorkoutDayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: WorkoutDayViewHolder, position: Int) {
        val workoutDay = getItem(position)

        // The flag is true only for the final position, so the end margin is cleared on the last
        // row alone.
        holder.bind(workoutDay, itemCount - 1 == position)
    }

    class WorkoutDayViewHolder private constructor(private val binding: WorkoutDayItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkoutDay, isLast: Boolean) {
            binding.item = item
            // The margin is changed only when the layout params support margins; other rows keep
            // their layout value.
            if (isLast) {
                (binding.container.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 0
            }
            // Applies the binding at once so the row is drawn with the new item in this same pass.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): WorkoutDayViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = WorkoutDayItemBinding.inflate(layoutInflater, parent, false)
                return WorkoutDayViewHolder(binding)
            }
        }
    }

    class WorkoutDayDiffCallback : DiffUtil.ItemCallback<WorkoutDay>() {

        /**
         * Rows are matched by id, so an edited day with the same id is updated in place rather
         * than replaced.
         */
        override fun areItemsTheSame(oldItem: WorkoutDay, newItem: WorkoutDay): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WorkoutDay, newItem: WorkoutDay): Boolean {
            // Relies on WorkoutDay equality to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
