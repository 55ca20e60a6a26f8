/*
 * Records a video as selected in the session repository, whose selectedVideo property
 * GetSelectedVideoUseCase returns.
 */
package com.evdelio.core.domain.videoplayer

import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.domain.model.Video

import javax.inject.Inject

class SelectVideoUseCase @Inject constructor(private val sessionRepository: SessionRepository) {
    operator fun invoke(video: Video) {
        sessionRepository.selectVideo(video)
    }
}
