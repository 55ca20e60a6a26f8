/*
 * Declares the source behind video queries: banner videos, filter options, popular and new-release
 * workouts, the assessment video and a video by id, each as an Observable of Data.
 */
package com.evdelio.core.data.videos

import com.evdelio.core.Data
import com.evdelio.core.domain.model.FilterOptions
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

interface VideosDataSource {
    fun getBanner(): Observable<Data<List<Video>>>

    fun getFilterOptions(): Observable<Data<FilterOptions>>

    fun getPopularFail(): Observable<Data<List<Video>>>

    fun getAssessmentVideo(): Observable<Data<Video>>

    /**
     * No defaults here, so a caller must pass all six filters, using null for any not set.
     */
    fun getNewReleasesWorkouts(
        instructorId: Int?,
        type: Int?,
        difficulty: Int?,
        duration: Int?,
        music: Int?,
        category: Int?
    ): Observable<Data<List<Video>>>

    /**
     * random is required as well, unlike the repositories, which default it to true.
     */
    fun getPopularWorkouts(
        instructorId: Int?,
        type: Int?,
        difficulty: Int?,
        duration: Int?,
        music: Int?,
        category: Int?,
        random: Boolean,
    ): Observable<Data<List<Video>>>

    fun getVideo(videoId: Int): Observable<Data<Video>>
}
