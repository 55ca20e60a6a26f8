/*
 * Shows tutorials in a RecyclerView and passes a tapped tutorial to the TutorialListener's
 * openTutorial. Each holder is made by its factory with the shared listener. Binding sets the
 * tutorial, a click handler capturing it, an assessment flag that is always false, and the
 * thumbnail loaded by Glide. Lists submitted to the ListAdapter are diffed by tutorial URL, with a
 * title change counting as changed contents.
 */
package com.evdelio.app.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.databinding.ItemTutorialVideosNewBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.app.view.home.listener.TutorialListener
import com.evdelio.model.output.TutorialInfo

class TutorialVideosAdapter(
    private val listener: TutorialListener
) : ListAdapter<TutorialInfo, TutorialVideosAdapter.TutorialViewHolder>(TutorialDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        return TutorialViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TutorialViewHolder private constructor(
        private val binding: ItemTutorialVideosNewBinding,
        private val listener: TutorialListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TutorialInfo) {
            binding.tutorialInfo = item
            // Built on every bind so the handler opens the tutorial this holder currently shows.
            binding.listener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.openTutorial(item)
                }
            }
            // Tutorial rows share a layout with an assessment flag; it is set to false on every
            // bind, so no tutorial row carries it.
            binding.isAssessment = false
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled row shows only this tutorial's image.
            GlideApp.with(binding.root.context)
                .load(IOUtils.formatUrl(item.thumbnailImage))
                .into(binding.videoThumbnail)
        }

        companion object {
            fun from(parent: ViewGroup, listener: TutorialListener): TutorialViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTutorialVideosNewBinding.inflate(layoutInflater, parent, false)
                return TutorialViewHolder(binding, listener)
            }
        }
    }

    /**
     * The URL serves as identity; for example, the same URL with a new title is the same item with
     * changed contents and is rebound in place.
     */
    private class TutorialDiffCallback : DiffUtil.ItemCallback<TutorialInfo>() {
        override fun areItemsTheSame(oldItem: TutorialInfo, newItem: TutorialInfo): Boolean = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: TutorialInfo, newItem: TutorialInfo): Boolean = oldItem.url == newItem.url && oldItem.title == newItem.title
    }
}
