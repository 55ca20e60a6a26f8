/*
 * Shows a list of videos in a RecyclerView, one data-bound row per video, and forwards a tapped
 * row's video to the shared VideoListener. The adapter builds each holder through the holder's
 * factory, which inflates the row layout and hands it the same listener. Binding sets the click
 * handler, the video and then the thumbnail. Lists submitted to the ListAdapter are compared with
 * DiffCallback: rows are matched by video id and redrawn only when the id, title or instructor's
 * full name changed.
 */
package com.evdelio.app.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.databinding.ItemMyxMediaBinding
import com.evdelio.app.util.GlideApp
import com.evdelio.app.util.IOUtils
import com.evdelio.app.view.home.listener.VideoListener
import com.evdelio.common.showDefaultThumbnail
import com.evdelio.model.output.VideoInfo

class MyxMediaVideosAdapter(private val listener: VideoListener) :
    ListAdapter<VideoInfo.Video, MyxMediaVideosAdapter.VideoViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // If getItem yields null, bind is skipped and the holder keeps what it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    class VideoViewHolder private constructor(
        private val binding: ItemMyxMediaBinding,
        private val listener: VideoListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoInfo.Video) {
            // A new click handler is made on every bind so it captures this item, and a recycled
            // holder opens the video it now shows rather than an earlier one.
            binding.listener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.openVideo(item)
                }
            }
            binding.video = item
            bindImage(item)
        }

        /**
         * Loads the big thumbnail through Glide after formatting its URL; a null URL shows the
         * default thumbnail and starts no request.
         */
        private fun bindImage(item: VideoInfo.Video) {
            item.bigThumbnailImage?.let {
                GlideApp.with(binding.root.context)
                    .load(IOUtils.formatUrl(it))
                    .into(binding.videoThumbnail)
            } ?: kotlin.run { binding.videoThumbnail.showDefaultThumbnail() }
        }

        companion object {
            fun from(parent: ViewGroup, listener: VideoListener): VideoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent is passed so the row's layout params resolve, but attachToRoot is
                // false because RecyclerView attaches the view itself.
                val binding = ItemMyxMediaBinding.inflate(layoutInflater, parent, false)
                return VideoViewHolder(binding, listener)
            }
        }
    }


    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<VideoInfo.Video>() {
            // Identity by id lets RecyclerView keep a moved video as the same row instead of
            // removing and inserting it.
            override fun areItemsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean {
                return oldItem.id == newItem.id
            }

            // For example, the same id with a new title counts as the same item with changed
            // contents, so the row is rebound in place.
            override fun areContentsTheSame(oldItem: VideoInfo.Video, newItem: VideoInfo.Video): Boolean {
                return oldItem.id == newItem.id
                        && oldItem.title == newItem.title
                        && newItem.instructor?.fullName == oldItem.instructor?.fullName
            }
        }
    }
}
