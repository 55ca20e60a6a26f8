/*
 * Ends the session's current workout in the workout repository and turns the result into a stream
 * of MyxResults. When the session's video is an assessment, it also calls EndAssessmentUseCase and
 * folds that result in. Steps run in order: session lookup, then endWorkout, then the assessment
 * call. Failures in the lookup, the response check and the assessment are emitted as Data.Error
 * holding a WorkoutError, not as stream errors.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.assessment.EndAssessmentUseCase
import com.evdelio.core.domain.model.MyxResults
import com.evdelio.core.domain.model.WorkoutResults
import com.evdelio.core.domain.model.assessment
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class EndWorkoutUseCase
@Inject
constructor(
  private val workoutRepository: WorkoutRepository,
  private val sessionRepository: SessionRepository,
  private val endAssessmentUseCase: EndAssessmentUseCase
) {
  operator fun invoke(
    wasCanceled: Boolean,
    endedAt: Date
  ): Observable<Data<MyxResults>> {
    // Declared outside the try so every catch can read it; it stays false if workoutEnded fails
    // before the video is read.
    var isAssessment = false
    return try {
      val current = sessionRepository.workoutEnded().successDataOrThrow()
      val completed = !wasCanceled
      isAssessment = current.video.isAssessment
      workoutRepository
          .endWorkout(
              workoutId = current.workout.workoutId,
              endedAt = endedAt,
              isFinished = completed
          )
          .flatMap {
            try {
              val workoutResponse = it.successDataOrThrow()
              // If the server message says "cancelled" but the caller reported completion, the
              // workout counts as skipped. For example, wasCanceled=false with a "cancelled"
              // message yields "Workout was skipped", while wasCanceled=true lets the same message
              // through.
              if (workoutResponse.message?.contains("cancelled") == true && completed) {
                throw WorkoutError("Workout was skipped", isAssessment = isAssessment)
              }
              val workoutResult = WorkoutResults(current, workoutResponse)
              if (isAssessment) {
                // onErrorReturn below also catches a failed successDataOrThrow inside map. It
                // keeps a WorkoutError as is and swaps any other error for the generic message.
                endAssessmentUseCase(current.workout.workoutId, current.workout.durationMs())
                    .map<Data<MyxResults>> { assessmentResponse ->
                      Data.Success(workoutResult.assessment(assessmentResponse.successDataOrThrow()))
                    }
                    .onErrorReturn { error ->
                      Data.Error(
                          error as? WorkoutError
                              ?: WorkoutError(
                                  "There was an error with your workout", isAssessment = isAssessment
                              )
                      )
                    }
              } else {
                Observable.just(Data.Success(workoutResult))
              }
            } catch (exception: Throwable) {
              // A WorkoutError keeps its own message, such as the skipped case; any other
              // Throwable becomes the generic error.
              if (exception is WorkoutError) {
                Observable.just(Data.Error(exception))
              } else {
                Observable.just(
                    Data.Error(
                        WorkoutError(
                            "There was an error with your workout", isAssessment = isAssessment
                        )
                    )
                )
              }
            }
          }
    } catch (error: WorkoutError) {
      Observable.just(Data.Error(error))
    } catch (exception: Exception) {
      Observable.just(
          Data.Error(WorkoutError("There was an error with your workout", isAssessment = isAssessment))
      )
    }
  }
}
