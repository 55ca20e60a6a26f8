/*
 * Fetches one video by its id through the repository, returning the repository's observable result
 * wrapped in Data.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class GetVideoInfoUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    operator fun invoke(videoId: Int): Observable<Data<Video>> =
        videoRepository.getVideo(videoId)
}
