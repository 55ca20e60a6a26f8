/*
 * Binds paged VideoInfo.Video items into holders inflated from a single layout, passing each
 * holder, its position and its item to setViewHolder. PagedListAdapter compares submitted pages
 * through DiffCallback and dispatches only the rows that changed.
 */
package com.evdelio.app.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evdelio.model.output.VideoInfo
import com.evdelio.ui.viewholders.ViewHolderBinding

class EvdeLioPagedAdapter<V : ViewDataBinding>(
    val layout: Int,
    val setViewHolder: (viewHolder: ViewHolderBinding<V>, position: Int, item: VideoInfo.Video) -> Unit
) : androidx.paging.PagedListAdapter<VideoInfo.Video, ViewHolderBinding<V>>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding<V> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layout, parent, false)

        return ViewHolderBinding<V>(view)
    }

    override fun onBindViewHolder(holder: ViewHolderBinding<V>, position: Int) {
        // getItem returns null for placeholders that are not yet loaded, so those rows stay
        // unbound until their item arrives.
        getItem(position)?.let { item ->
            setViewHolder(holder, position, item)
        }
    }

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<VideoInfo.Video>() {
            // Rows are matched by id, and a matched row is rebound only when equals reports a
            // difference.
            override fun areItemsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean =
                oldItem == newItem
        }
    }

}
