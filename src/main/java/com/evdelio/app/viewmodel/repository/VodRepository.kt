/*
 * Exposes the video endpoints of the VodService API as RxJava Observables, one method per call,
 * each reached through the service inherited from Repository. Most methods forward their arguments
 * unchanged and return the MyxResponse as it comes. The banner, trending, favorites, assessment
 * and recommended requests add a 0 or 1 flag, each read from its own boolean field of the remote
 * includeMyxMediaConfig. A few methods reshape the stream: favorites are de-duplicated by id,
 * video fetch errors are logged, and schedule deletion is reduced to a message string or an error.
 */
package com.evdelio.app.viewmodel.repository

import com.evdelio.app.core.data.net.Repository
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.MyxResponse
import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.VideoInfo.Video
import com.evdelio.utils.FirebaseRemoteUtil

import io.reactivex.Observable

import timber.log.Timber

class VodRepository(service: VodService) : Repository<VodService>(service) {

    /**
     * The flag is 1 only when the config exists and its banner field is true; a null config or a
     * false field both fall through the elvis to 0.
     */
    fun getBanners(): Observable<MyxResponse<List<Video>>> =
        service.API.getBanner(
            FirebaseRemoteUtil.includeMyxMediaConfig()
                ?.takeIf { it.banner }
                ?.let { 1 }
                ?: 0,
        )

    /**
     * Every filter is optional and defaults to null; phase is sent as the API's output argument
     * and difficulty as diff.
     */
    fun getFilteredVideos(
        instructorId: Int? = null,
        phase: String? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null,
        page: Int? = null,
        perPage: Int? = null
    ): Observable<MyxResponse<List<Video>>> =
        service.API.getFilteredVideos(
            instructorId = instructorId,
            output = phase,
            diff = difficulty,
            duration = duration,
            type = type,
            music = music,
            category = category,
            page = page,
            perPage = perPage
        )

    fun getWorkouts(profileId: Int): Observable<MyxResponse<List<Video>>> =
        service.API.getWorkouts(profileId)

    fun getMostPopularWorkouts(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null
    ): Observable<MyxResponse<List<Video>>> =
        service.API.getMostPopularWorkouts(
            instructorId = instructorId,
            type = type,
            diff = difficulty,
            duration = duration,
            music = music,
            category = category
        )

    /**
     * trending is compared with == true because it may be null, so a null field yields 0 just as
     * false does.
     */
    fun getTrendingVideos(): Observable<MyxResponse<List<Video>>> =
        service.API.getTrendingVideos(
            FirebaseRemoteUtil.includeMyxMediaConfig()
                ?.takeIf { it.trending == true }
                ?.let { 1 }
                ?: 0,
        )

    fun getNewReleasesWorkout(
        instructorId: Int? = null,
        phase: String? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null,
        page: Int? = null,
        perPage: Int? = null
    ): Observable<MyxResponse<List<Video>>> =
        service.API.getNewReleasesWorkout(
            instructorId = instructorId,
            output = phase,
            diff = difficulty,
            duration = duration,
            type = type,
            music = music,
            category = category,
            page = page,
            perPage = perPage
        )

    /**
     * The favorites call may return the same video more than once; distinctBy keeps the first item
     * for each id, so ids 3, 5, 3 become 3, 5, while null data stays null.
     */
    fun getFavoritesWorkout(profileId: Int): Observable<MyxResponse<List<Video>>> =
        service.API.getFavoritesWorkout(
            id = profileId,
            includeMyxMedia = FirebaseRemoteUtil.includeMyxMediaConfig()
                ?.takeIf { it.favorites }
                ?.let { 1 }
                ?: 0,
        )
            .map {
                // Drop duplicate videos with the same id
                it.copy(data = it.data?.distinctBy { it.id }?.toMutableList())
            }

    /**
     * Errors are logged at debug level but still reach the subscriber, since doOnError does not
     * consume them.
     */
    fun getVideo(videoId: Int): Observable<MyxResponse<Video>> {
        return service.API.getVideoWithInfo(videoId = videoId)
            .doOnError { Timber.d(it, "Error service") }
    }

    fun getFilterOptions(): Observable<MyxResponse<FilterOptions>> =
        service.API.getFilterOptions(1)

    fun getScheduledWorkouts(profileId: Int): Observable<MyxResponse<List<ScheduledVideo>>> =
        service.API.getScheduledWorkouts(profileId)

    /**
     * Turns the response into a plain message. Success yields the server message or a default
     * text, while failure throws inside map, so the Observable ends with an error carrying the
     * user message or a fallback.
     */
    fun deleteScheduledWorkout(scheduleId: Int): Observable<String> =
        service.API.deleteScheduledWorkout(scheduleId).map {
            if (it.success) {
                it.data?.message ?: "Schedule deleted"
            } else {
                throw Exception(it.error?.userMessage ?: "Error deleting schedule")
            }
        }

    fun getAssessmentVideo(): Observable<MyxResponse<Video>> {
        return service.API.getAssessmentVideo(
            FirebaseRemoteUtil.includeMyxMediaConfig()
                ?.takeIf { it.assessment }
                ?.let { 1 }
                ?: 0,
        )
    }

    fun getRecommendedVideos(): Observable<MyxResponse<List<Video>>> {
        return service.API.getRecommendedVideos(
            FirebaseRemoteUtil.includeMyxMediaConfig()
                ?.takeIf { it.recommended }
                ?.let { 1 }
                ?: 0,
        )
    }
}
