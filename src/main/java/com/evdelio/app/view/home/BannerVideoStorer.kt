package com.evdelio.app.view.home

import android.content.Context
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.VideoInfo

/**
 * Saves a single banner video to be used
 *
 * @param banners the [List] of banner [VideoInfo.Video]s to save the first of
 */
internal class BannerVideoStorer(
    private val banners: List<VideoInfo.Video>
) : (Context) -> Unit {
    /**
     * first() throws NoSuchElementException on an empty list, so banners must hold at least one
     * video.
     */
    override fun invoke(context: Context) {
        // Only the first banner is stored
        SharedPrefUtil.storeBannerVideo(context, banners.first())
    }
}
