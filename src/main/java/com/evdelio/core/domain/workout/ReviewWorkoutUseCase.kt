/*
 * Submits workout and instructor ratings, the favorite flag and the video id for the selected
 * account's profile through the workout repository.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.data.workouts.WorkoutRepository
import io.reactivex.Observable
import javax.inject.Inject

class ReviewWorkoutUseCase
@Inject
constructor(
  private val workoutRepository: WorkoutRepository,
  private val sessionRepository: SessionRepository
) {
  // With no selected account, the error is emitted as Data.Error. A Loading account instead throws
  // from invoke itself, so callers must catch it outside the stream.
  operator fun invoke(
    workoutId: Int,
    workoutRating: Int,
    instructorRating: Int,
    saveAsFavorite: Boolean,
    videoId: Int
  ): Observable<Data<Unit>> = when (val account = sessionRepository.selectedAccount) {
    is Data.Success -> {
      // The profile id always comes from the selected account, never from the caller.
      val profileId = account.data.id
      workoutRepository.reviewWorkout(
          workoutId, workoutRating, instructorRating, saveAsFavorite, videoId, profileId
      )
    }
    is Data.Error -> Observable.just(Data.Error(account.exception))
    is Data.Loading -> throw Exception("Data is loading")
  }
}
