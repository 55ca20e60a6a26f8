/*
 * Turns a workout's score into an assessment result, rejecting sessions that are too short.
 */
package com.evdelio.core.domain.assessment

import com.evdelio.core.Data
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import javax.inject.Inject

class EndAssessmentUseCase @Inject constructor(
    private val workoutRepository: WorkoutRepository
) {
    operator fun invoke(workoutId: Int, durationMs: Long): Observable<Data<Float>> {
        return workoutRepository.calculateMyxScore(workoutId).map {
            // The check runs only after calculateMyxScore emits, so the score is requested even
            // for short sessions; 89999 fails, while 90000 passes.
            if (durationMs < 90000) {
                Data.Error(AssessmentError("Assessment duration invalid"))
            } else {
                Data.Success(it.successDataOrThrow())
            }
        }.onErrorReturn {
            return@onErrorReturn Data.Error(it)
        }
    }
}
