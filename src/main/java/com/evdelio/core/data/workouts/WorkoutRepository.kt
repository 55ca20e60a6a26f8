/*
 * Declares workout operations: starting a workout for a video, user and profile, then recording
 * heart-rate metrics, ending and reviewing it by workoutId. It also covers paged history, history
 * detail and score calculation. Network-style calls return Observables of Data, while the three
 * volume settings are saved and read synchronously.
 */
package com.evdelio.core.data.workouts

import com.evdelio.core.Data
import com.evdelio.core.Paged
import com.evdelio.core.domain.model.CaloriesData
import com.evdelio.core.domain.model.ProgressInfo
import com.evdelio.core.domain.model.WorkoutEndResult
import com.evdelio.core.domain.model.WorkoutHistory
import com.evdelio.core.domain.model.WorkoutInfo

import io.reactivex.Observable

import java.util.Date

import kotlin.Unit

interface WorkoutRepository {
    fun startWorkout(videoId: Int, userId: Int, profileId: Int): Observable<Data<WorkoutInfo>>
    /**
     * Takes CaloriesData and ProgressInfo, whereas WorkoutsDataSource.recordMetric takes a single
     * HrMetrics for the same workoutId.
     */
    fun recordHrMetrics(caloriesData: CaloriesData, workoutId: Int, progress: ProgressInfo): Observable<Data<String>>
    fun endWorkout(workoutId: Int, endedAt: Date, isFinished: Boolean): Observable<Data<WorkoutEndResult>>
    fun reviewWorkout(
        workoutId: Int,
        workoutRating: Int,
        instructorRating: Int,
        saveAsFavorite: Boolean,
        videoId: Int,
        profileId: Int
    ): Observable<Data<Unit>>
    /**
     * page picks which page of a profile's history to return, and the list comes wrapped in Paged.
     */
    fun workoutHistory(page: Int, profileId: Int): Observable<Data<Paged<List<WorkoutHistory>>>>
    fun workoutHistoryDetail(workoutId: Int, profileId: Int): Observable<Data<WorkoutHistory>>
    fun calculateMyxScore(workoutId: Int): Observable<Data<Float>>
    /**
     * The volume setters and getters return plain values, not Observables; VolumeStorage declares
     * properties for the same three volumes.
     */
    fun saveMediaVolume(volume: Int)
    fun saveMusicVolume(volume: Int)
    fun saveVideoVolume(volume: Int)
    fun getSavedMediaVolume(): Int
    fun getSavedMusicVolume(): Int
    fun getSavedVideoVolume(): Int
}
