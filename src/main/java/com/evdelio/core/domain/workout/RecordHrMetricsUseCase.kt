/*
 * Sends calorie and progress data for the started workout to the workout repository. It returns
 * the repository's stream, or a single Data.Error when the session has no started workout.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.model.CaloriesData
import com.evdelio.core.domain.model.ProgressInfo
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import javax.inject.Inject

class RecordHrMetricsUseCase
@Inject
constructor(
  private val workoutRepository: WorkoutRepository,
  private val sessionRepository: SessionRepository
) {
  operator fun invoke(
    caloriesData: CaloriesData,
    progress: ProgressInfo
  ): Observable<Data<String>> = try {
    // Destructuring takes the first component of the started workout, which is passed to the
    // repository as the workout id.
    val (workoutId) = sessionRepository.startedWorkout.successDataOrThrow().workout
    workoutRepository.recordHrMetrics(
        caloriesData,
        workoutId,
        progress
    )
  } catch (error: Throwable) {
    Observable.just(Data.Error(error))
  }
}
