package com.evdelio.app.view.home

import android.view.View
import com.evdelio.app.R
import com.evdelio.app.util.TestSession
import com.evdelio.app.core.player.MyxExoPlayer
import com.evdelio.app.util.FeedFmHelper
import com.evdelio.app.util.VolumeHelper
import java.util.Date
import com.google.android.exoplayer2.Player
import com.evdelio.devices.Headset
import com.evdelio.devices.HeartRateStrap
import com.evdelio.model.output.HeartRateMetric
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class VideoPlayerFragmentTest {
    @get:Rule val backend = TestSession.Backend()
    private val session by lazy { WorkoutSession() }
    private val home by lazy { session.home() }
    private val strap = HeartRateStrap()

    /** The player's own teardown stops its timers and its link to the strap, which would run on into the next test. */
    @After
    fun stop() {
        session.player(home)?.removeListeners()
        strap.off()
    }

    private fun workout() = backend.state.workouts.single()

    /**
     * The stand-in serves no media: the ExoPlayer's source error shows the connection error; once that
     * is closed, the player reports ready as it would on a stream.
     */
    private fun playAsAStream(player: VideoPlayerFragment) {
        waitFor("video error") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val exo = player.player as MyxExoPlayer
        (MyxExoPlayer::class.java.getDeclaredField("stateListener").apply { isAccessible = true }.get(exo) as Player.Listener)
            .onPlayerStateChanged(true, Player.STATE_READY)
    }

    /**
     * The strap's rate, sampled each second, is sent 10 s in, and the HR graph and zone follow it;
     * four failed sends in a row show the connection error. After a pause and resume the zone still follows it.
     */
    @Test
    fun playSendsTheHeartRateAndFourFailedSendsShowTheConnectionError() {
        strap.on().bpm = 140
        val player = session.startWorkout(home, session.video(8), strap, Headset().on())
        playAsAStream(player)
        waitFor("metrics sent", 15_000) { workout().metrics.isNotEmpty() }
        assertTrue(workout().metrics.size in 8..13)
        // from the link up (the player connects anew), every sample carries the strap's rate
        assertEquals(listOf(140), workout().metrics.map { it.bpm }.dropWhile { it == 0 }.distinct())
        player.binding.videoComponents.apply {
            assertEquals("140", hr.text.toString())
            assertEquals("Zone 2", tvZoneTitle.text.toString())
            assertTrue(mChart.data!!.entryCount > 0)
        }
        waitFor("sent samples dropped") { player.hrMetric.heartRate.orEmpty().size < 5 }
        // the coach volume is kept for the headset state it was set in: the headset is connected
        home.findViewById<View>(R.id.reduceCoachVolumeButton).performClick()
        assertEquals(85.0, VolumeHelper.getStartVolumes(home, true).workout.toDouble(), 0.01)
        assertEquals(90.0, VolumeHelper.getStartVolumes(home, false).workout.toDouble(), 0.01)

        val model = player.workoutViewModel!!
        for (failures in 1..4) {
            model.recordMetrics(-1, player.hrMetric)
            waitFor("failure $failures") { model.recordHeartRateErrorCount().value == failures }
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(home.getString(R.string.no_internet_workout_message),
            dialog.findViewById<android.widget.TextView>(R.id.text_message).text.toString())

        // paused and resumed, the graph's zone follows the strap again
        session.homeController.pause().resume()
        strap.bpm = 170
        waitFor("zone 3 after the resume") { player.binding.videoComponents.tvZoneTitle.text.toString() == "Zone 3" }
    }

    /** Music: a scenic ride plays its default station from the start; six skips an hour, then skipping stops. */
    @Test
    fun aScenicRidePlaysItsStationAndSkipsStopAtTheHourlyLimit() {
        val player = session.startWorkout(home, session.video(18))
        playAsAStream(player)
        player.onTimeListener(0)
        waitFor("station") { player.feedPlayer?.activeStation?.name == "90BPM" && player.feedPlayer?.currentPlay != null }
        repeat(7) {
            waitFor("song") { player.feedPlayer?.currentPlay != null }
            home.findViewById<View>(R.id.skip_song).performClick()
        }
        assertEquals(0, FeedFmHelper.getSkipsLeft(home, session.account.id, Date()))
        assertEquals(false, player.binding.nowPlayingView.canSkip)
    }

    /** The end of the video, every second watched, ends the workout as finished and shows the summary (the profile has questionnaire answers). */
    @Test
    fun theEndOfTheVideoFinishesTheWorkoutAndShowsTheSummary() {
        // a rate that varies from beat to beat, as a heart's does: the calories follow its changes
        strap.on().ride(*IntArray(90) { if (it % 2 == 0) 138 else 142 })
        val player = session.startWorkout(home, session.video(8), strap)
        playAsAStream(player)
        waitFor("calories from the heart rate", 30_000) { player.hrMetric.heartRate.orEmpty().toList().any { it.calories > 0 } }
        for (second in 0 until 600) player.onTimeListener(second)
        player.onCompleteListener()
        waitFor("summary") { player.endWorkoutDialog.isShowing }
        assertTrue(workout().finished)
        val calories = workout().metrics.maxOf { it.calories }
        assertTrue(calories > 0)
        assertEquals("$calories", player.endWorkoutDialog.binding.workoutCals.text.toString())
        val zone2 = workout().summary!!.getAsJsonArray("zones")[1].asJsonObject
        val average = workout().summary!!.getAsJsonObject("dimensions").getAsJsonObject("heart_rate")["average"].asInt
        player.endWorkoutDialog.binding.apply {
            assertEquals("$average", workoutAvgHr.text.toString())
            assertEquals("142", workoutMaxHr.text.toString())
            assertEquals(home.getString(R.string.hr_zone_val, (zone2["time_spent_in_seconds"].asInt / 60f).roundToInt(),
                zone2["calories_burned"].asInt), tvHrZone2.text.toString())
        }
    }

    /** A strap paired during the ride is sampled once a second; on exit, unfinished, the summary's ratings and favourite reach the server. */
    @Test
    fun exitEndsTheWorkoutUnfinishedAndTheSummarySavesTheRating() {
        val player = session.startWorkout(home, session.video(8))
        player.onPlayListener()
        strap.on()
        pairStrap(home, strap)
        var rated = listOf<HeartRateMetric.Info>()
        waitFor("3 s of the strap's samples", 20_000) {
            rated = player.hrMetric.heartRate.orEmpty().toList().filter { it.bpm > 0 }
            rated.size > 1 && rated.last().timestamp.toLong() - rated.first().timestamp.toLong() >= 3
        }
        assertTrue("one sample a second", rated.size <= rated.last().timestamp.toLong() - rated.first().timestamp.toLong() + 2)
        home.findViewById<View>(R.id.closeVideo).performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive)
        waitFor("exit dialog") { confirm.hasOnClickListeners() }
        confirm.performClick()
        waitFor("summary") { player.endWorkoutDialog.isShowing }
        assertFalse(workout().finished)

        player.endWorkoutDialog.binding.apply {
            rateWorkout1.isChecked = true
            rateInstructorView.rating = 4f
            saveFavoritesButton.isChecked = true
            endWorkout.performClick()
        }
        waitFor("rating") { workout().rating != null }
        val rating = workout().rating!!
        assertEquals(1, rating["rating_workout"].asInt)
        assertEquals(4, rating["rating_instructor"].asInt)
        assertTrue(rating["is_favorite"].asBoolean)
    }
}
