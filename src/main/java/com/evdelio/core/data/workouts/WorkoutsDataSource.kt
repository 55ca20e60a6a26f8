/*
 * Declares the source behind workout calls: start, heart-rate metric recording, end, review, paged
 * history, history detail and score calculation. Each returns an Observable of Data, with results
 * keyed by workoutId or profileId as each signature shows.
 */
package com.evdelio.core.data.workouts

import com.evdelio.core.Data
import com.evdelio.core.Paged
import com.evdelio.core.domain.model.HrMetrics
import com.evdelio.core.domain.model.WorkoutEndResult
import com.evdelio.core.domain.model.WorkoutHistory
import com.evdelio.core.domain.model.WorkoutInfo

import io.reactivex.Observable

import java.util.Date

import kotlin.Unit

interface WorkoutsDataSource {
    fun startWorkout(videoId: Int, userId: Int, profileId: Int): Observable<Data<WorkoutInfo>>
    /**
     * Takes one HrMetrics per call, so each recorded metric means a separate request to the
     * source.
     */
    fun recordMetric(workoutId: Int, hrMetrics: HrMetrics): Observable<Data<String>>
    fun endWorkout(workoutId: Int, endedAt: Date, isFinished: Boolean): Observable<Data<WorkoutEndResult>>
    fun reviewWorkout(
        workoutId: Int,
        workoutRating: Int,
        instructorRating: Int,
        saveAsFavorite: Boolean,
        videoId: Int,
        profileId: Int
    ): Observable<Data<Unit>>
    fun workoutHistory(page: Int, profileId: Int): Observable<Data<Paged<List<WorkoutHistory>>>>
    fun workoutHistoryDetail(workoutId: Int, profileId: Int): Observable<Data<WorkoutHistory>>
    /**
     * Score arrives as a Float inside Data.
     */
    fun calculateMyxScore(workoutId: Int): Observable<Data<Float>>
}
