/*
 * ListAdapter diffs each new list of videos against the old one through VideoDiffCallback and
 * rebinds only the rows that changed. onCreateViewHolder builds a card through
 * VideoViewHolder.from and hands it the adapter's single listener. onBindViewHolder passes the
 * video at that position to bind, which fills the binding variables and loads the thumbnail with
 * Glide.
 */
package com.evdelio.app.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.core.domain.isAssessment
import com.evdelio.app.databinding.ItemSuggestedVideosNewBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.app.view.home.listener.VideoListener
import com.evdelio.common.showDefaultThumbnail
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.GlideUtils

/**
 * A horizontal row of video cards on the home screen (trending, new releases, favourites). A tap
 * on a card calls listener.openVideo with that card's video.
 */
class DashboardVideosAdapter(private val listener: VideoListener) :
    ListAdapter<VideoInfo.Video, DashboardVideosAdapter.VideoViewHolder>(VideoDiffCallback()) {

    /**
     * Every holder gets the same listener. Which video a click opens comes only from the item
     * captured in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class VideoViewHolder private constructor(
        private val binding: ItemSuggestedVideosNewBinding,
        private val listener: VideoListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoInfo.Video) {
            binding.videoOnDemand = item
            binding.isAssessment = item.isAssessment
            // A new click listener is built on each bind, so a recycled holder opens the item it
            // shows now, not one it showed earlier.
            binding.listener = View.OnClickListener { listener.openVideo(item) }
            // Without a thumbnail the default image replaces the one of the holder's previous item.
            item.thumbnailImage?.let { imageUrl ->
                GlideApp.with(binding.root.context)
                    .load(IOUtils.formatUrl(imageUrl))
                    .error(GlideUtils.defaultVideoThumbnail(binding.videoThumbnail))
                    .into(binding.videoThumbnail)
            } ?: binding.videoThumbnail.showDefaultThumbnail()
        }

        companion object {
            fun from(parent: ViewGroup, listener: VideoListener): VideoViewHolder {
                // attachToRoot is false because the RecyclerView adds the row itself. The parent
                // is still passed so the row's root can get layout params from it.
                val binding = ItemSuggestedVideosNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return VideoViewHolder(binding, listener)
            }
        }
    }

    private class VideoDiffCallback : DiffUtil.ItemCallback<VideoInfo.Video>() {
        /**
         * Rows are matched by id, so a video whose other fields change keeps its row and is only
         * rebound. areContentsTheSame then compares with Video's equals.
         */
        override fun areItemsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean = oldItem == newItem
    }
}
