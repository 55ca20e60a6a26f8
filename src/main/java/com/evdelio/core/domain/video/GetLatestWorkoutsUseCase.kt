/*
 * Forwards optional filter ids to the repository's new-releases query and returns its observable
 * stream of video lists.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class GetLatestWorkoutsUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    /**
     * Every filter defaults to null, so a call with no arguments passes null for all six ids;
     * unlike the popular query, there is no random flag.
     */
    suspend operator fun invoke(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null
    ): Observable<Data<List<Video>>> = videoRepository.getNewReleasesWorkouts(
        instructorId,
        type,
        difficulty,
        duration,
        music,
        category
    )
}
