/*
 * Pairs a list of videos with whether they are recent or recommended picks.
 */
package com.evdelio.app.core.domain

import com.evdelio.model.output.VideoInfo

data class BannerWorkouts(
    val type: Type,
    val videos: List<VideoInfo.Video>,
) {
    enum class Type {
        RECENT,
        RECOMMENDED,
    }
}
