/*
 * Reads the three saved volume levels from the workout repository and bundles them into one
 * Volumes value.
 */
package com.evdelio.core.domain.videoplayer

import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.model.Volumes

import javax.inject.Inject

class GetSavedVolumesUseCase @Inject constructor(private val workoutRepository: WorkoutRepository) {
    operator fun invoke(): Volumes =
        with(workoutRepository) {
            // The values are passed by position, so the order media, video, music must match the
            // order of the Volumes constructor's parameters.
            Volumes(
                getSavedMediaVolume(),
                getSavedVideoVolume(),
                getSavedMusicVolume()
            )
        }
}
