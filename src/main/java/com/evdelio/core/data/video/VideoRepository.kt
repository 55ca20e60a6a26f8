/*
 * Declares video queries for banner videos, filter options, popular and new-release workouts, the
 * assessment video and a single video by id. Each is returned as an Observable of Data.
 */
package com.evdelio.core.data.video

import com.evdelio.core.Data
import com.evdelio.core.domain.model.FilterOptions
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

interface VideoRepository {
    fun getBanner(): Observable<Data<List<Video>>>

    fun getFilterOptions(): Observable<Data<FilterOptions>>

    fun getPopularFail(): Observable<Data<List<Video>>>

    fun getAssessmentVideo(): Observable<Data<Video>>

    /**
     * Every filter defaults to null, so callers pass only those they need; VideosDataSource
     * declares the same parameters without defaults.
     */
    fun getNewReleasesWorkouts(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null
    ): Observable<Data<List<Video>>>

    /**
     * random defaults to true, so callers must pass false explicitly to turn it off.
     */
    fun getPopularWorkouts(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null,
        random: Boolean = true,
    ): Observable<Data<List<Video>>>

    fun getVideo(videoId: Int): Observable<Data<Video>>
}
