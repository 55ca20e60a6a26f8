/*
 * Gathers the starting data for the logged-in user and selected profile into one stream. The
 * session is read from AuthStorage first, then seven repository streams are combined and folded
 * into one InitialDataHolder. Session problems become one Data.Error emission, while failures
 * inside the combiner surface later as stream errors.
 */
package com.evdelio.core.domain.initial

import com.evdelio.core.Data
import com.evdelio.core.data.session.AuthStorage
import com.evdelio.core.data.user.UserRepository
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.data.workouts.WorkoutRepository
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.FilterOptions
import com.evdelio.core.domain.model.Video
import com.evdelio.core.domain.shared.FriendlyError
import com.evdelio.core.successDataOrThrow
import io.reactivex.Observable
import io.reactivex.functions.Function7
import javax.inject.Inject

class GetInitialDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val videoRepository: VideoRepository,
    private val workoutRepository: WorkoutRepository,
    private val authStorage: AuthStorage,
) {

    data class InitialDataHolder(
        val popularVideos: List<Video>,
        val latestVideos: List<Video>,
        val banner: Video,
        val assessmentVideo: Video,
        val profileInfo: Account,
        val sidebarVideos: List<Video>,
        val filterOptions: FilterOptions,
    )

    /**
     * Session checks run at call time; the returned stream does no combining until subscribed.
     */
    operator fun invoke(): Observable<Data<InitialDataHolder>> {
        return try {
            // A missing login throws a plain Exception and a missing profile a FriendlyError; the
            // catch below wraps either one.
            val loginInfo = authStorage.loginInfo()
                ?: throw Exception("Not logged in")

            val selectedProfile = authStorage.selectedProfile()
                ?: throw FriendlyError("Select a profile to continue")

            val profileId = selectedProfile.id

            // Emits only after all seven sources have emitted once, then recomputes whenever any
            // source emits again. An exception thrown in the combiner reaches subscribers as
            // onError, not the surrounding try.
            Observable.combineLatest(
                videoRepository.getPopularWorkouts(),
                videoRepository.getNewReleasesWorkouts(),
                videoRepository.getBanner(),
                videoRepository.getAssessmentVideo(),
                userRepository.profileInfo(loginInfo.userId, profileId),
                workoutRepository.workoutHistory(1, profileId),
                videoRepository.getFilterOptions(),
                Function7 { popularVideos, latestVideos, bannerData, assessmentVideoData, profileInfoData, workoutHistoryData, filterOptionsData ->

                    val assessmentVideo = assessmentVideoData.successDataOrThrow()
                    // The assessment video goes first and assessment entries are dropped from the
                    // popular list: popular [A(assessment), B, C] with assessment X gives [X, B,
                    // C].
                    val mostPopular = (listOf(assessmentVideo) + (popularVideos.successDataOrThrow().filter { !it.isAssessment }))

                    // Assessment videos are removed here with nothing added in their place.
                    val latestVideos = latestVideos.successDataOrThrow().filter { !it.isAssessment }

                    val workoutHistory = workoutHistoryData.successDataOrThrow().data

                    // Recently started workouts, newest first; falls back to the popular list when there is no history
                    val pastWorkoutVideos =
                        if (workoutHistory.isEmpty()) {
                            mostPopular
                        } else {
                            // History entries with no startedAt or no video are dropped. Each kept
                            // video carries its entry's startedAt as publishedAt.
                            workoutHistory.mapNotNull { it.startedAt?.let { startedAt -> it.video?.copy(publishedAt = startedAt) } }.sortedByDescending { it.publishedAt }
                        }

                    // Built the same way as mostPopular, which is used only as the sidebar
                    // fallback.
                    val popular = listOf(assessmentVideo) + (popularVideos.successDataOrThrow().filter { !it.isAssessment })

                    // Only the first banner is kept; an empty list throws and ends the stream with
                    // an error.
                    val banner = bannerData.successDataOrThrow().firstOrNull() ?: throw Exception("No banners loaded")
                    val profileInformation = profileInfoData.successDataOrThrow()
                    // At most four: six dated history videos leave the four most recently started;
                    // no history leaves X and the first three other popular videos.
                    val sidebarVideos = pastWorkoutVideos.take(4)

                    val filterOptions = filterOptionsData.successDataOrThrow()

                    InitialDataHolder(
                        popularVideos = popular,
                        latestVideos = latestVideos,
                        banner = banner,
                        assessmentVideo = assessmentVideo,
                        profileInfo = profileInformation,
                        sidebarVideos = sidebarVideos,
                        filterOptions = filterOptions,
                    ).let { Data.Success(it) }

                },
            )
        } catch (exception: Exception) {
            // The stream emits this single error and completes.
            Observable.just(Data.Error(exception))
        }
    }

}
