/*
 * Starts an assessment workout after checking the current heart rate, then re-wraps the workout
 * result as Data.Success.
 */
package com.evdelio.core.domain.assessment

import com.evdelio.core.Data
import com.evdelio.core.domain.model.WorkoutVideo
import com.evdelio.core.domain.workout.StartWorkoutUseCase
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import javax.inject.Inject

class StartAssessmentWorkoutUseCase @Inject constructor(
    private val startWorkoutUseCase: StartWorkoutUseCase,
) {
    operator fun invoke(videoId: Int, currentHr: Int): Observable<Data<WorkoutVideo>> {
        // A heart rate of exactly 80 is accepted; the check runs before
        // startWorkoutUseCase is called.
        if (currentHr > 80) {
            // The explicit type argument lets this Data.Error match the declared
            // Data<WorkoutVideo> return type.
            return Observable.just<Data<WorkoutVideo>>(Data.Error(AssessmentError("You need to lower your heart reate to 80 at least")))
        }
        // There is no onErrorReturn here, so an exception from upstream or from unwrapping inside
        // map reaches subscribers as onError.
        return startWorkoutUseCase(videoId).map<Data<WorkoutVideo>> {
            Data.Success(it.successDataOrThrow())
        }
    }
}
