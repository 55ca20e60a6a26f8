/*
 * Drives whole assessments through the home screen with a HeartRateStrap. Each ride pairs the
 * strap, starts at a resting rate and feeds the player its play, time and completion callbacks. It
 * waits for enough heart-rate samples before ending. The result is then checked against what the
 * backend computed. The last test sets a remote-config default to lift the 80 bpm limit.
 */
package com.evdelio.app.view.assessment

import android.view.View
import android.widget.TextView
import com.evdelio.app.R
import com.evdelio.app.util.TestSession
import com.evdelio.app.view.home.VideoPlayerFragment
import com.evdelio.app.view.home.WorkoutSession
import com.evdelio.app.view.home.pairStrap
import com.evdelio.app.view.home.waitFor
import com.evdelio.devices.HeartRateStrap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AssessmentTest {
    @get:Rule val backend = TestSession.Backend()
    /**
     * Lazy so the session is made inside the test, after the backend rule has started; field
     * initializers run at construction, before the rule.
     */
    private val session by lazy { WorkoutSession() }
    private val strap = HeartRateStrap().on()
    private val home by lazy { session.home() }

    @After
    fun stop() = strap.off()

    /**
     * single() also asserts that the backend holds exactly one workout.
     */
    private fun workout() = backend.state.workouts.single()

    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

    /** The assessment screen's continue, then the strap picked on the pair screen. */
    private fun pairTheStrap() {
        home.showAssessmentFragment(session.video(22), session.account.userId!!, session.account.id!!)
        // Waiting for a click listener, not just the view, makes sure the continue button is wired
        // before it is clicked.
        waitFor("assessment screen") { home.findViewById<View?>(R.id.btn_continue)?.hasOnClickListeners() == true }
        home.findViewById<View>(R.id.btn_continue).performClick()
        waitFor("pair screen") { home.findViewById<View?>(R.id.startWorkout)?.hasOnClickListeners() == true }
        pairStrap(home, strap)
    }

    /** Starts the assessment at a resting rate and plays its video to the end, riding [ride] meanwhile; returns the player. */
    private fun ride(samples: Int, vararg ride: Int): VideoPlayerFragment {
        pairTheStrap()
        waitFor("resting rate read") { home.findViewById<View>(R.id.startWorkout).isEnabled }
        strap.ride(*ride)
        home.findViewById<View>(R.id.startWorkout).performClick()
        waitFor("player", 30_000) { session.player(home)?.view != null }
        val player = session.player(home)!!
        assertTrue(player.isAssessment)
        // The player's callbacks are called directly: play here, then one time tick per second up
        // to 1200, then completion.
        player.onPlayListener()
        // Samples already sent to the backend and those still held in hrMetric both count, so the
        // wait ends whichever side holds them.
        waitFor("$samples samples", 60_000) { backend.state.workouts.single().metrics.size + (player.hrMetric.heartRate?.size ?: 0) >= samples }
        for (second in 0 until 1200) player.onTimeListener(second)
        player.onCompleteListener()
        waitFor("summary") { player.endWorkoutDialog.isShowing }
        assertTrue(workout().finished)
        player.endWorkoutDialog.binding.endWorkout.performClick()
        return player
    }

    /** Paired at rest, ridden to the end: the result screen shows the score and zones the backend computed from the strap's samples. */
    @Test
    fun anAssessmentRiddenWithTheStrapShowsItsScoreAndZones() {
        ride(32, 90, 100, 110, 120, 130, 140, 150, 160)
        waitFor("result screen") { home.supportFragmentManager.findFragmentByTag(AssessmentResultFragment.tag)?.view != null }
        // 160 is the highest rate the ride was given.
        assertEquals(160, workout().metrics.maxOf { it.bpm })
        val score = backend.state.scores.single()
        assertEquals(score.score.toInt().toString(), text(R.id.myx_mark_value))
        assertTrue(text(R.id.zone_3_range).contains("${score.bpmMax}"))
        val efforts = listOf(R.id.t1_zone1, R.id.t1_zone2, R.id.t1_zone3).map { home.findViewById<View>(it) }
        // Widths are only known after layout, so the test waits for it before checking that each
        // zone bar is wider than zero.
        waitFor("zones laid out") { efforts.all { it.isLaidOut } }
        assertTrue(efforts.all { it.width > 0 })
    }

    /** Too few readings for a MyxScore give the error screen. */
    @Test
    fun anAssessmentWithoutEnoughReadingsEndsOnTheErrorScreen() {
        // Only one sample is awaited and no rates are ridden, too few for a score.
        ride(1)
        waitFor("error screen") { home.supportFragmentManager.findFragmentByTag("AssessmentErrorFragment")?.view != null }
    }

    /** The HR check: a resting rate above 80 bpm blocks the start with the screen's warning, unless the remote flag allows it. */
    @Test
    fun aHeartRateAbove80BlocksTheStartUnlessTheRemoteFlagAllowsIt() {
        strap.bpm = 95
        pairTheStrap()
        val start = home.findViewById<View>(R.id.startWorkout)
        waitFor("refusal") { text(R.id.tvWarningHr) == home.getString(R.string.higher_bpm) }
        assertFalse(start.isEnabled)
        // 80 itself is allowed; only rates above it block the start.
        strap.bpm = 80
        waitFor("80 bpm allowed") { start.isEnabled }

        // Reaches the defaults map inside FirebaseRemoteConfig through reflection so the flag can
        // be set from the test.
        @Suppress("UNCHECKED_CAST")
        val remote = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        remote["allow_assessment_with_high_bpm"] = "true"
        try {
            strap.bpm = 120
            waitFor("120 bpm read") { text(R.id.tvBpm) == "120" }
            assertTrue(start.isEnabled)
        } finally {
            // Removed in finally so the flag cannot leak into other tests that share the instance.
            remote.remove("allow_assessment_with_high_bpm")
        }
        // Once allowed, 120 bpm no longer shows the warning.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvWarningHr).visibility)
    }
}
