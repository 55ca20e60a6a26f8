/*
 * Shows filter options as clickable rows and reports the tapped option, together with filterId, to
 * a HeaderFilterListener. The adapter itself is the click listener for every row: ViewHolder.from
 * stores each holder in its root view's tag, and onClick reads it back to find the row's current
 * position and option. Rows for MyxMediaType options get a type icon; other rows hide it.
 */
package com.evdelio.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.MyxMediaType
import com.evdelio.theme.databinding.ItemFilterDropdownBinding
import com.evdelio.ui.interfaces.HeaderFilterListener
import com.evdelio.ui.setTypeIcon

class FilterDropDownAdapter (private val options: List<FilterOptions.FilterOption>,
                             private val filterListener: HeaderFilterListener?,
                             private val filterId: String) : RecyclerView.Adapter<FilterDropDownAdapter.ViewHolder>(), View.OnClickListener {

    override fun onClick(v: View) {
        val vh = v.tag as ViewHolder
        // The tag gives the holder and adapterPosition gives where it sits now; NO_POSITION means
        // the row has no valid place, for example while it is being removed, so the tap is
        // dropped.
        val position = vh.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = options[position]
        // With a null listener a tap does nothing.
        filterListener?.filterSelected(item, filterId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDropDownAdapter.ViewHolder {
        return FilterDropDownAdapter.ViewHolder.from(parent, this)
    }


    override fun onBindViewHolder(holder: FilterDropDownAdapter.ViewHolder, position: Int) {
        val item = options[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    class ViewHolder private constructor(private val binding: ItemFilterDropdownBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filterObj: FilterOptions.FilterOption) {
            binding.item = filterObj
            if(filterObj is MyxMediaType) {
                setTypeIcon(binding.iconTypeView, filterObj.slug)
            }else{
                binding.iconTypeView.visibility = View.GONE
            }

            // Applies the new item now instead of on the next frame, so the row measures with its
            // current content.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup, onClickListener: View.OnClickListener ?= null): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFilterDropdownBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding).apply {
                    binding.root.run {
                        // this@apply is the new ViewHolder, which onClick reads back through the
                        // tag.
                        tag = this@apply
                        setOnClickListener(onClickListener)

                    }
                }
            }
        }
    }
}
