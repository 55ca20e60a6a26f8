/*
 * Passes optional filter ids and a random flag straight to the repository's popular-workouts
 * query.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class GetPopularWorkoutsUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    /**
     * FilterVideosUseCase makes the same repository call but derives the ids from a map of filter
     * options; here the caller supplies them, with null ids and random false by default.
     */
    operator fun invoke(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null,
        random: Boolean = false
    ): Observable<Data<List<Video>>> {
        return videoRepository.getPopularWorkouts(
            instructorId,
            type,
            difficulty,
            duration,
            music,
            category,
            random
        )
    }
}
