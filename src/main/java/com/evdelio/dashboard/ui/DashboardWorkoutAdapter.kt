/*
 * Shows BannerWorkout rows in a RecyclerView and routes their clicks to one OpenVideoListener. The
 * listener is given to the constructor and passed to each holder on every bind, so holders keep no
 * listener between binds. New lists arrive through submitList, where BannerWorkoutDiffCallback
 * matches rows by id and rebinds only the ones that changed. Each holder wraps an inflated
 * data-binding layout, and bind sets its workout and onItemClick variables.
 */
package com.evdelio.dashboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.core.domain.model.BannerWorkout
import com.evdelio.dashboard.OpenVideoListener
import com.evdelio.dashboard.databinding.DashboardWorkoutItemBinding

class DashboardWorkoutAdapter (private val onItemClick: OpenVideoListener) : ListAdapter<BannerWorkout, DashboardWorkoutAdapter.DashboardWorkoutViewHolder>(BannerWorkoutDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardWorkoutAdapter.DashboardWorkoutViewHolder {
        return DashboardWorkoutViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: DashboardWorkoutAdapter.DashboardWorkoutViewHolder, position: Int) {
        val item = getItem(position)
        // Recycled holders receive the same listener instance again on every bind.
        holder.bind(item, onItemClick)
    }

    class DashboardWorkoutViewHolder private constructor(private val binding: DashboardWorkoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BannerWorkout, onItemClick: OpenVideoListener) {
            binding.workout = item
            binding.onItemClick = onItemClick
            // Runs the pending bindings at once, so a recycled row shows the new workout before it
            // is drawn.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): DashboardWorkoutViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself. The parent only
                // supplies the layout params.
                val binding = DashboardWorkoutItemBinding.inflate(layoutInflater, parent, false)
                return DashboardWorkoutViewHolder(binding)
            }
        }
    }

    class BannerWorkoutDiffCallback : DiffUtil.ItemCallback<BannerWorkout>() {
        override fun areItemsTheSame(oldItem: BannerWorkout, newItem: BannerWorkout): Boolean {
            // Rows match by id, so a workout whose other fields change is updated in place instead
            // of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BannerWorkout, newItem: BannerWorkout): Boolean {
            // Any difference found by equals marks the row as changed and rebinds it.
            return oldItem == newItem
        }
    }
}
