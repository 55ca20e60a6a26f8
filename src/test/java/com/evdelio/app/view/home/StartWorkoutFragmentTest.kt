/*
 * A Robolectric test that starts a workout with a heart-rate strap and a headset picked, then
 * checks that the backend holds one workout for the profile and video, that its id was saved, and
 * that the player received both devices.
 */
package com.evdelio.app.view.home

import com.evdelio.app.util.TestSession
import com.evdelio.common.SharedPrefUtil
import com.evdelio.devices.Headset
import com.evdelio.devices.HeartRateStrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class StartWorkoutFragmentTest {
    @get:Rule val backend = TestSession.Backend()
    private val strap = HeartRateStrap()

    @After
    fun stop() = strap.off()

    /** The strap and the headset picked on the start screen, start creates the workout and hands both to the player. */
    @Test
    fun startCreatesTheWorkoutAndOpensThePlayer() {
        val session = WorkoutSession()
        val player = session.startWorkout(session.home(), session.video(1), strap.on(), Headset().on())
        assertEquals(strap.address, player.selectedBTDevice?.macAddress)
        assertTrue(player.isHeadSetSelected)
        val workout = backend.state.workouts.single()
        assertEquals(session.account.id, workout.profileId)
        assertEquals(1, workout.videoId)
        // The created workout's id must also be kept in shared preferences.
        assertEquals(workout.id, SharedPrefUtil.getWorkoutId(session.context))
        assertEquals(1, player.video.id)
    }
}
