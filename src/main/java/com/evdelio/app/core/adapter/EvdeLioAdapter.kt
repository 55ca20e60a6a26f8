/*
 * Backs a RecyclerView with a plain list and one fixed layout. Each holder is inflated from layout
 * and handed, with its position, to setViewHolder, which does all the binding by reading data
 * itself. swap, add and change alter data and then call notifyDataSetChanged, so every visible row
 * is rebound without item-level animations.
 */
package com.evdelio.app.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.ui.viewholders.ViewHolderBinding

class EvdeLioAdapter<T, V : ViewDataBinding>(
    val context: Context,
    var data: List<T>? = arrayListOf<T>(),
    val layout: Int,
    val setViewHolder: (viewHolder: ViewHolderBinding<V>, position: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<ViewHolderBinding<V>>() {

    override fun getItemCount(): Int = data!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding<V> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layout, parent, false)

        return ViewHolderBinding<V>(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderBinding<V>, position: Int) {
        setViewHolder(viewHolder, position)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    fun swap(newData: List<T>) {
        if (data != null) {
            data?.apply {
                // Copies newData before clearing, so swapping in the adapter's own list does not
                // empty it before addAll runs.
                val items = newData.toList()
                (this as MutableList<T>).clear()
                this.addAll(items)
            }
        } else {
            data = newData
        }
        notifyDataSetChanged()
    }

    fun add(newData: List<T>) {
        // When data is null, nothing is added and no refresh happens.
        data?.let {
            (it as MutableList<T>).addAll(newData)
            notifyDataSetChanged()
        }
    }

    fun change(newData: List<T>) {
        // Keeps the caller's list by reference instead of copying it.
        data = newData
        notifyDataSetChanged()
    }

    fun add(newData: T) {
        data?.let {
            (it as MutableList<T>).add(newData)
            notifyDataSetChanged()
        }
    }
}
