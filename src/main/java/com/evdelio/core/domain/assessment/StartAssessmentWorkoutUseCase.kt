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
        // Errors are not mapped to Data.Error here, so they end the stream.
        return startWorkoutUseCase(videoId).map {
            // A heart rate of exactly 80 is accepted; the check runs only after
            // startWorkoutUseCase emits.
            if (currentHr > 80) {
                Data.Error(AssessmentError("You need to lower your heart reate to 80 at least"))
            } else {
                Data.Success(it.successDataOrThrow())
            }
        }
    }
}
