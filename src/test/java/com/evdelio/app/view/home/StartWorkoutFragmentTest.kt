package com.evdelio.app.view.home

import com.evdelio.backend.BackendServer
import com.evdelio.common.SharedPrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class StartWorkoutFragmentTest {
    private val backend = BackendServer.start().apply { pointAppHere() }

    @After
    fun stop() = backend.stop()

    @Test
    fun startCreatesTheWorkoutAndOpensThePlayer() {
        val session = WorkoutSession(backend)
        val player = session.startWorkout(session.home(), session.video(1))
        val workout = backend.state.workouts.single()
        assertEquals(session.account.id, workout.profileId)
        assertEquals(1, workout.videoId)
        assertEquals(workout.id, SharedPrefUtil.getWorkoutId(session.context))
        assertEquals(1, player.video.id)
    }
}
