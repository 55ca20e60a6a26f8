/*
 * Defines the closed set of states a media screen can report, from processing and failure through
 * filtering to workout creation, each state carrying the videos, filters or response needed to
 * show it.
 */
package com.evdelio.app.view.home.myxMedia

import com.evdelio.model.output.MyxMediaTag
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutCreateResponse

sealed class MyxMediaUiModel {
    /**
     * A single shared instance, because this state carries no data.
     */
    object Processing : MyxMediaUiModel()

    data class Failure(val error: Throwable) : MyxMediaUiModel()

    data class Filtered(val filters: MyxMediaFilters,  val myxMediaVideos: List<VideoInfo.Video>) :
        MyxMediaUiModel()

    data class FiltersCleared(val myxMediaVideos: List<VideoInfo.Video>) :
        MyxMediaUiModel()

    data class AllDataLoaded(
        val myxMediaTags: List<MyxMediaTag>,
        val myxMediaVideos: List<VideoInfo.Video>,
        val liveVideo: VideoInfo.Video,
        val filterOptions: MyxMediaFilterOption
    ) : MyxMediaUiModel()

    data class CreatingWorkout(val isLive : Boolean) : MyxMediaUiModel()

    /**
     * Keeps the creation response together with its video, so both arrive as one value.
     */
    data class WorkoutCreated(val response: Pair<WorkoutCreateResponse, VideoInfo.Video>) :
        MyxMediaUiModel()

    data class MyxMediaVideosLoaded(val videos: List<VideoInfo.Video>) : MyxMediaUiModel()


}
