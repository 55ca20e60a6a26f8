/*
 * Declares session state holding a selected video, a selected account and a started workout. Each
 * has a setter-style method, plus workoutEnded and endSession, and all reads are plain properties
 * rather than Observables.
 */
package com.evdelio.core.data.session

import com.evdelio.core.Data
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Video
import com.evdelio.core.domain.model.WorkoutVideo

interface SessionRepository {
    val selectedVideo: Video?
    val selectedAccount: Data<Account>
    val startedWorkout: Data<WorkoutVideo>

    fun selectVideo(video: Video)

    fun selectAccount(account: Account)

    fun workoutStarted(workout: WorkoutVideo)

    /**
     * Returns a Data of WorkoutVideo, the same type startedWorkout exposes.
     */
    fun workoutEnded(): Data<WorkoutVideo>

    fun endSession()
}
