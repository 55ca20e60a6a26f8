package com.evdelio.core.domain.videoplayer

import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.domain.model.Video

import javax.inject.Inject

/**
 * Returns the video currently held as selected in the session repository, or null.
 */
class GetSelectedVideoUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) {
    operator fun invoke(): Video? {
        return sessionRepository.selectedVideo
    }
}
