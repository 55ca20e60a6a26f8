/*
 * Shows media tags in a ListAdapter. Live items get a live badge and an optional watch button, and
 * other items get an animated selection overlay. Selection and loading are flags stored on the
 * items themselves, and the four mutators set a flag and call notifyItemChanged so that bind
 * redraws that row. Clicks go back to the owner through onClick with the tag, its current position
 * and a flag. Diffing ignores these flags.
 */
package com.evdelio.app.core.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnStart
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.databinding.ItemMyxMediaTagBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.common.showDefaultThumbnail
import com.evdelio.dashboard.ui.custom.getAlphaAnimator
import com.evdelio.model.output.MyxMediaTag
import com.evdelio.utils.FirebaseRemoteUtil

class MyxMediaTagsAdapter(private val onClick: (MyxMediaTag, Int, Boolean) -> Unit = { _, _, _ -> }) :
    ListAdapter<MyxMediaTag, MyxMediaTagsAdapter.VideoViewHolder>(VideoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun removeSelectedTag(position: Int) {
        // position must be valid in the current list, because getItem reads it directly.
        getItem(position).isSelected = false
        notifyItemChanged(position)
    }

    fun addSelectedTag(position: Int) {
        getItem(position).isSelected = true
        notifyItemChanged(position)
    }

    fun showLoading(position: Int) {
        getItem(position).showLoading = true
        notifyItemChanged(position)
    }

    fun hideLoading(position: Int) {
        getItem(position).showLoading = false
        notifyItemChanged(position)
    }

    class VideoViewHolder private constructor(
        private val binding: ItemMyxMediaTagBinding,
        private val onClick: (MyxMediaTag, Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyxMediaTag, position: Int) {
            binding.title.text = item.name.orEmpty()
            binding.description.text = item.description.orEmpty()
            // Live items skip the animation and set both overlays directly, with blue hidden and
            // black fully shown.
            if (item.isLiveVideo()) {
                binding.overlay.alpha = 0f
                binding.blackOverlay.alpha = 1f
                binding.viewLive.visibility = View.VISIBLE
                // The watch button and the loader swap places. When showLoading is set, the button
                // is gone and the loader is shown. Otherwise, the remote flag also decides whether
                // the button appears.
                binding.startVideo.visibility =
                    if (!item.showLoading && FirebaseRemoteUtil.showNewsyWatchNowButton()) View.VISIBLE else View.GONE
                binding.loader.visibility = if (item.showLoading) View.VISIBLE else View.INVISIBLE
            } else {
                binding.viewLive.visibility = View.GONE
                binding.startVideo.visibility = View.GONE
                binding.loader.visibility = View.INVISIBLE
                val itemSelected = item.isSelected
                updateOverlay(itemSelected)
            }

            // imageLoadStarted stays null when imageUrl is null, and the check below treats that
            // like a failed start.
            val imageLoadStarted = item.imageUrl?.let { url ->
                val isSuccessful = binding.root.context
                    .let(GlideApp::with)
                    .load(IOUtils.formatUrl(url))
                    .into(binding.videoThumbnail) != null
                isSuccessful
            }
            // Fall back to the default thumbnail when there is no image to load
            if (imageLoadStarted != true) {
                binding.videoThumbnail.showDefaultThumbnail()
            }

            // A new listener is built on every bind so that it closes over the item just bound.
            binding.listener = object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Reads adapterPosition at click time because the bound position can be stale
                    // after inserts or removals. NO_POSITION means the holder is detached or
                    // waiting for an update, so the click is dropped.
                    val currentPosition = adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    // The flag is false only for the start button on live items. Clicks on
                    // myxMediaVideo pass true whether or not the item is live, and clicks on any
                    // other view are ignored.
                    if (item.isLiveVideo() && v.id == binding.startVideo.id) {
                        this@VideoViewHolder.onClick(item, currentPosition, false)
                        return
                    }
                    if (item.isLiveVideo() && v.id == binding.myxMediaVideo.id) {
                        this@VideoViewHolder.onClick(item, currentPosition, true)
                        return
                    }
                    if (v.id == binding.myxMediaVideo.id) {
                        this@VideoViewHolder.onClick(item, currentPosition, true)
                        return
                    }
                }
            }
        }

        // Cross-fades the blue and black overlays; the black one starts together with the blue one
        private fun updateOverlay(selected: Boolean) {
            val blueOverlayAnimator: ValueAnimator
            // Selecting fades blue from 0 to 1 and black from 1 to 0, and deselecting runs both
            // the other way, so one overlay fades in while the other fades out.
            if (selected) {
                blueOverlayAnimator = getAlphaAnimator(binding.overlay, 0f, 1f)
            } else {
                blueOverlayAnimator = getAlphaAnimator(binding.overlay, 1f, 0f)
            }
            val blackOverlayAnimator: ValueAnimator
            if (selected) {
                blackOverlayAnimator = getAlphaAnimator(binding.blackOverlay, 1f, 0f)
            } else {
                blackOverlayAnimator = getAlphaAnimator(binding.blackOverlay, 0f, 1f)
            }
            // Both animators use 800 milliseconds so the two fades end together.
            val duration = 800
            blueOverlayAnimator.duration = duration.toLong()
            blackOverlayAnimator.duration = duration.toLong()
            blueOverlayAnimator.doOnStart { blackOverlayAnimator.start() }
            blueOverlayAnimator.start()
        }

        companion object {
            fun from(parent: ViewGroup, onClick: (MyxMediaTag, Int, Boolean) -> Unit): VideoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMyxMediaTagBinding.inflate(layoutInflater, parent, false)
                return VideoViewHolder(binding, onClick)
            }
        }
    }

    private class VideoDiffCallback : DiffUtil.ItemCallback<MyxMediaTag>() {
        /**
         * Rows match by id. Contents count as equal when id, name and slug agree, regardless of
         * description, image or the selection and loading flags.
         */
        override fun areItemsTheSame(oldItem: MyxMediaTag, newItem: MyxMediaTag): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MyxMediaTag, newItem: MyxMediaTag): Boolean {
            return oldItem.id == newItem.id && oldItem.name == newItem.name && newItem.slug == oldItem.slug
        }
    }
}
