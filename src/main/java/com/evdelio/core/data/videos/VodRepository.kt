/*
 * Declares the same video queries as VideoRepository, each as an Observable of Data. Filter
 * parameters default to null and random defaults to true, so callers may omit any of them.
 */
package com.evdelio.core.data.videos

import com.evdelio.core.Data
import com.evdelio.core.domain.model.FilterOptions
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

interface VodRepository {
    fun getBanner(): Observable<Data<List<Video>>>

    fun getFilterOptions(): Observable<Data<FilterOptions>>

    fun getPopularFail(): Observable<Data<List<Video>>>

    fun getAssessmentVideo(): Observable<Data<Video>>

    /**
     * Omitted filters arrive as null, which VideosDataSource accepts for each of these parameters.
     */
    fun getNewReleasesWorkouts(
        instructorId: Int? = null,
        type: Int? = null,
        difficulty: Int? = null,
        duration: Int? = null,
        music: Int? = null,
        category: Int? = null
    ): Observable<Data<List<Video>>>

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
