/*
 * Starts a workout for the selected account by creating it in the workout repository and loading
 * its video, then pairs the two into a WorkoutVideo. combineLatest emits only after both streams
 * have emitted, and it rebuilds the pair each time either one emits again. Each successful pair is
 * stored as the session's started workout and its video is selected. Build failures become
 * Data.Error holding a WorkoutError; with no selected account the result is a FriendlyError.
 */
package com.evdelio.core.domain.workout

import com.evdelio.core.Data
import com.evdelio.core.data.session.SessionRepository
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.model.Video
import com.evdelio.core.domain.model.WorkoutInfo
import com.evdelio.core.domain.model.WorkoutVideo
import com.evdelio.core.domain.shared.FriendlyError
import com.evdelio.core.domain.videoplayer.SelectVideoUseCase
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class StartWorkoutUseCase
@Inject
constructor(
  private val videoRepository: VideoRepository,
  private val workoutRepository: WorkoutRepository,
  private val sessionRepository: SessionRepository,
  private val selectVideoUseCase: SelectVideoUseCase
) {
  // A Loading account throws here rather than returning a stream.
  operator fun invoke(videoId: Int): Observable<Data<WorkoutVideo>> = when (val account = sessionRepository.selectedAccount) {
    is Data.Success -> {
      val currentAccount = account.data
      val userId = currentAccount.userId
      val profileId = currentAccount.id
      Observable
          .combineLatest(
              workoutRepository.startWorkout(videoId, userId, profileId),
              videoRepository.getVideo(videoId),
              BiFunction { createWorkout: Data<WorkoutInfo>, video: Data<Video> ->
                try {
                  // successDataOrThrow jumps to the catch when either value is Loading or Error,
                  // so neither the session update nor the video selection runs for that emission.
                  val workoutVideo = WorkoutVideo(
                    workout = createWorkout.successDataOrThrow(),
                    video = video.successDataOrThrow()
                  )
                      .also {
                        // The session is recorded before the video is selected, and only when both
                        // values are successes.
                        sessionRepository.workoutStarted(it)
                        selectVideoUseCase(it.video)
                      }
                  Data.Success(workoutVideo)
                } catch (error: Throwable) {
                  Data.Error(WorkoutError("There was an error starting the workout", error))
                }
              }
          )
    }
    is Data.Error -> Observable.just(
        Data.Error(FriendlyError("Select an account before starting a workout", account.exception))
    )
    is Data.Loading -> throw Exception("Data is loading")
  }
}
