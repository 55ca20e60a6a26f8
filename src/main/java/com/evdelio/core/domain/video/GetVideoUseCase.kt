/*
 * Fetches one video by id through the repository's getVideo, the same call GetVideoInfoUseCase
 * makes.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class GetVideoUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    operator fun invoke(videoId: Int): Observable<Data<Video>> =
        videoRepository.getVideo(videoId)
}
