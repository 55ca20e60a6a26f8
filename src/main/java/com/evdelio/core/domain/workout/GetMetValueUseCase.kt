/*
 * Finds the MET value for the started workout's video category in metMapping. It returns
 * Data.Error when no workout is started or the category is missing or unmapped.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.successDataOrThrow
import javax.inject.Inject

class GetMetValueUseCase
@Inject
constructor(
  private val sessionRepository: SessionRepository
) {
  operator fun invoke(): Data<Double> = try {
    val selectedVideo = sessionRepository.startedWorkout
        .successDataOrThrow()
        .video
    // A null category gives a null key, which metMapping never holds, so it reaches the thrown
    // exception.
    val category = selectedVideo.category?.name
    (metMapping[category] ?: throw Exception(
        "Invalid workout category $category for video ${selectedVideo.id}"
    ))
        .let { Data.Success(it) }
  } catch (ex: Throwable) {
    Data.Error(ex)
  }
}

// MET value per workout category name
internal val metMapping = mapOf(
    "Bike" to 5.8,
    "Floor" to 3.5,
    "Mindful" to 2.5,
    "Cross-Training" to 6.0,
    "Cross-MYX" to 6.0
)
