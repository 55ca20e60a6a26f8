/*
 * Creates the fragment's video list adapter with the item_video_list layout and VideoItemBinder.
 * The strings only set the row count, because the binder shows the fragment's video in every row.
 */
package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter

class VideoListSetup(val fragment: VideoPlayerFragment, private val videos: List<String>): (Context) -> Unit {
    override fun invoke(it: Context) {
        fragment.videosAdapter = EvdeLioAdapter(
            context = it,
            data = videos,
            layout = R.layout.item_video_list,
            setViewHolder = VideoItemBinder(this)
        )
    }

}
