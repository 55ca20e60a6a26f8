/*
 * Generic RecyclerView adapter that inflates one layout per row into a ViewHolderBinding and
 * leaves each bind to the setViewHolder callback, which reads its own item from data by position.
 * The list-changing methods redraw the whole list with notifyDataSetChanged rather than item-level
 * notifications.
 */
package com.evdelio.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.ui.viewholders.ViewHolderBinding

class EvdeLioAdapter<T, V : ViewDataBinding>(val context: Context, var data: MutableList<T>? = mutableListOf(),
                                                val layout: Int,
                                                val setViewHolder: (viewHolder: ViewHolderBinding<V>, position: Int) -> Unit
                                                ) : RecyclerView.Adapter<ViewHolderBinding<V>>() {

    override fun getItemCount(): Int = data!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding<V> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layout, parent, false)
        return ViewHolderBinding(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderBinding<V>, position: Int) {
        setViewHolder(viewHolder, position)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id follows the slot rather than the item in it.
        return position.toLong()
    }


    fun swap(newData: MutableList<T>) {
        data?.let {
            // Copying first keeps the items when newData is the same list as data; clearing before
            // copying would empty both.
            val items = newData.toList()
            it.clear()
            it.addAll(items)
        }?:run{
            // With no list yet, newData itself is kept, so later swap or add calls change the
            // caller's list.
            data = newData
        }
        notifyDataSetChanged()
    }

    fun add(newData: MutableList<T>) {
        // Both add overloads do nothing, not even notify, while data is null.
        data?.let {
            it.addAll(newData)
            notifyDataSetChanged()
        }
    }

    fun change(newData: MutableList<T>) {
        // Replaces the reference instead of copying, so this adapter and the caller share one list
        // from now on.
        data = newData
        notifyDataSetChanged()
    }

    fun add(newData: T) {
        data?.let {
            it.add(newData)
            notifyDataSetChanged()
        }
    }
}
