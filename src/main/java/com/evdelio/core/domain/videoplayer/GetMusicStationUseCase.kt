/*
 * Finds the slug of the workout-script line that applies at the given progress, using the started
 * workout held in the session repository.
 */
package com.evdelio.core.domain.videoplayer

import com.evdelio.core.Data
import com.evdelio.core.successDataOrThrow
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.domain.model.ProgressInfo

import javax.inject.Inject

class GetMusicStationUseCase @Inject constructor(private val sessionRepository: SessionRepository) {
    suspend operator fun invoke(progress: ProgressInfo): Data<String?> {
        return try {
            // Progress is divided by 1,000 and truncated before it is compared with each line's
            // time, so progress 65,400 gives time 65.
            val time = (progress.progress / 1_000).toInt()
            // If the script or its lines are null, the result is Success(null); any exception
            // thrown here, including one from successDataOrThrow, ends up as Data.Error.
            val scriptLines = sessionRepository.startedWorkout.successDataOrThrow().video
                .workoutScript?.scriptLines?.sortedBy { it.time } ?: return Data.Success(null)
            // The current line is the latest one that has already started
            val currentScriptLine = scriptLines.lastOrNull { time >= it.time }
            // For example, lines at 0, 30 and 90 with time 65 pick the line at 30, while a time
            // before the first line gives a null slug.
            Data.Success(currentScriptLine?.slug)
        } catch (e: Exception) {
            Data.Error(e)
        }
    }
}
