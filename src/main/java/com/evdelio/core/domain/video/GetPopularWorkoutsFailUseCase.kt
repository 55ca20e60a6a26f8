/*
 * Exposes the repository's getPopularFail stream of video lists as a use case that takes no
 * arguments.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class GetPopularWorkoutsFailUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    operator fun invoke(): Observable<Data<List<Video>>> {
        return videoRepository.getPopularFail()
    }
}
