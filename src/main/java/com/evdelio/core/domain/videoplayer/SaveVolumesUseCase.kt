/*
 * Saves only the volume levels the caller supplies to the workout repository; for arguments left
 * null, no save call is made.
 */
package com.evdelio.core.domain.videoplayer

import com.evdelio.core.data.workouts.WorkoutRepository

import javax.inject.Inject

class SaveVolumesUseCase @Inject constructor(private val workoutRepository: WorkoutRepository) {
    operator fun invoke(mediaVolume: Int? = null, videoVolume: Int? = null, musicVolume: Int? = null) {
        // Inside apply, this refers to the non-null Int, and that value is what gets saved.
        mediaVolume?.apply { workoutRepository.saveMediaVolume(this) }
        videoVolume?.apply { workoutRepository.saveVideoVolume(this) }
        musicVolume?.apply { workoutRepository.saveMusicVolume(this) }
    }
}
