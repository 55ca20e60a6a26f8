/*
 * Lists instructors as clickable rows and passes the tapped Instructor with filterId to a
 * HeaderFilterListener. The adapter is each row's click listener, and each row's root view holds
 * its ViewHolder as its tag, so onClick can map a tapped view to a current position and then to an
 * instructor.
 */
package com.evdelio.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.model.output.Instructor
import com.evdelio.theme.databinding.ItemMyxInstructorBinding
import com.evdelio.ui.interfaces.HeaderFilterListener

class InstructorDropdownAdapter (private val instructors: List<Instructor>,
                                 private val filterListener: HeaderFilterListener?,
                                 private val filterId: String) : RecyclerView.Adapter<InstructorDropdownAdapter.ViewHolder>(), View.OnClickListener {

    override fun onClick(v: View) {
        val vh = v.tag as ViewHolder
        // NO_POSITION means the row is not bound to a current slot, for example during removal, so
        // the tap is ignored rather than indexing instructors with -1.
        val position = vh.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = instructors[position]
        filterListener?.filterSelected(item, filterId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorDropdownAdapter.ViewHolder {
        return InstructorDropdownAdapter.ViewHolder.from(parent, this)
    }


    override fun onBindViewHolder(holder: InstructorDropdownAdapter.ViewHolder, position: Int) {
        val item = instructors[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return instructors.size
    }

    override fun getItemId(position: Int): Long {
        // All rows share id 0.
        return 0
    }

    class ViewHolder private constructor(private val binding: ItemMyxInstructorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(instructor: Instructor) {
            // The whole Instructor goes to the layout binding; executePendingBindings applies it
            // at once so a recycled row does not show the previous instructor for a frame.
            binding.item = instructor
            binding.executePendingBindings()
        }

        companion object {
            /**
             * The listener defaults to null, which leaves the row without a click handler;
             * onCreateViewHolder passes the adapter itself.
             */
            fun from(parent: ViewGroup, onClickListener: View.OnClickListener ?= null): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMyxInstructorBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding).apply {
                    binding.root.run {
                        // Stores the holder so onClick can map the clicked view back to it.
                        tag = this@apply
                        setOnClickListener(onClickListener)

                    }
                }
            }
        }
    }
}
