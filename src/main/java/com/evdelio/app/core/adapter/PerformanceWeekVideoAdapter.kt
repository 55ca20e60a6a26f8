/*
 * Lists the days of a performance week, each row showing that day's video, and hands a tapped
 * video to the shared VideoListener. Holders come from the holder's factory with the same
 * listener. Binding a row sets the video, the click handler and the assessment flag, then loads
 * the thumbnail with a default image for a missing URL or a failed load. List changes are compared
 * by day id, and a row is redrawn when its day id, video title or instructor's full name changes.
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
import com.evdelio.model.output.PeakPerformanceDay
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.GlideUtils

class PerformanceWeekVideoAdapter(private val listener: VideoListener) :
    ListAdapter<PeakPerformanceDay, PerformanceWeekVideoAdapter.VideoViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // A day without a video is never bound, so its row is hidden to keep a recycled holder's
        // earlier content from showing or being tapped.
        val video = getItem(position)?.video
        // INVISIBLE rather than GONE keeps the empty day's space, so the other days stay in their
        // positions.
        holder.itemView.visibility = if (video == null) View.INVISIBLE else View.VISIBLE
        video?.let { holder.bind(it) }
    }

    class VideoViewHolder private constructor(
        private val binding: ItemSuggestedVideosNewBinding,
        private val listener: VideoListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoInfo.Video) {
            binding.videoOnDemand = item
            // The handler captures this item on every bind, so a recycled row opens the video it
            // currently shows.
            binding.listener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.openVideo(item)
                }
            }
            // The flag comes from the domain extension on the video and is set on every bind, so a
            // recycled row never keeps an earlier video's value.
            binding.isAssessment = item.isAssessment
            bindImage(item)
        }

        private fun bindImage(item: VideoInfo.Video) {
            // Uses the regular thumbnail; error() swaps in the default image when a load fails,
            // while a null URL skips Glide and shows the default directly.
            item.thumbnailImage?.let { imageUrl ->
                GlideApp.with(binding.root.context)
                    .load(IOUtils.formatUrl(imageUrl))
                    .error(GlideUtils.defaultVideoThumbnail(binding.videoThumbnail))
                    .into(binding.videoThumbnail)
            } ?: kotlin.run { binding.videoThumbnail.showDefaultThumbnail() }
        }

        companion object {
            fun from(parent: ViewGroup, listener: VideoListener): VideoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemSuggestedVideosNewBinding.inflate(layoutInflater, parent, false)
                return VideoViewHolder(binding, listener)
            }
        }
    }


    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<PeakPerformanceDay>() {
            // Identity is the day, not the video, so a day whose video is replaced stays the same
            // row and is only rebound.
            override fun areItemsTheSame(oldItem: PeakPerformanceDay, newItem: PeakPerformanceDay): Boolean {
                return oldItem.id == newItem.id
            }

            // Null-safe calls make two video-less days with the same id compare equal; for
            // example, day 3 whose video title changes gives true here in areItemsTheSame but
            // false here, so it is rebound.
            override fun areContentsTheSame(oldItem: PeakPerformanceDay, newItem: PeakPerformanceDay): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.video?.title == newItem.video?.title
                        && newItem.video?.instructor?.fullName == oldItem.video?.instructor?.fullName
            }
        }
    }
}
