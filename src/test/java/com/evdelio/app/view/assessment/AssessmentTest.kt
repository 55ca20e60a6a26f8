package com.evdelio.app.view.assessment

import android.view.View
import com.evdelio.app.R
import com.evdelio.app.view.home.WorkoutSession
import com.evdelio.app.view.home.waitFor
import com.evdelio.backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.polidea.rxandroidble2.RxBleClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AssessmentTest {
    private val backend = BackendServer.start().apply { pointAppHere() }
    private val session = WorkoutSession(backend)
    private val home = session.home()

    @After
    fun stop() = backend.stop()

    private fun pairScreen(): PairBluetoothFragment {
        home.showAssessmentFragment(session.video(22), session.account.userId!!, session.account.id!!)
        waitFor("assessment screen") { home.findViewById<View?>(R.id.btn_continue)?.hasOnClickListeners() == true }
        home.findViewById<View>(R.id.btn_continue).performClick()
        waitFor("pair screen") { home.findViewById<View?>(R.id.startWorkout)?.hasOnClickListeners() == true }
        return home.supportFragmentManager.findFragmentByTag(PairBluetoothFragment.tag) as PairBluetoothFragment
    }

    /** J28: a monitor picked, the assessment video played to its end; too few readings for a MyxScore give the error screen. */
    @Test
    fun anAssessmentWithoutEnoughReadingsEndsOnTheErrorScreen() {
        val pair = pairScreen()
        pair.selectedBTDevice = RxBleClient.create(home).getBleDevice("00:22:D0:00:00:01")
        home.findViewById<View>(R.id.startWorkout).performClick()
        waitFor("player", 30_000) { session.player(home)?.view != null }
        val player = session.player(home)!!
        assertTrue(player.isAssessment)
        player.onPlayListener()
        for (second in 0 until 1200) player.onTimeListener(second)
        player.onCompleteListener()
        waitFor("summary") { player.endWorkoutDialog.isShowing }
        assertTrue(backend.state.workouts.single().finished)

        player.endWorkoutDialog.binding.endWorkout.performClick()
        waitFor("error screen") { home.supportFragmentManager.findFragmentByTag("AssessmentErrorFragment")?.view != null }
    }

    /** The HR check: above 80 bpm the start is blocked unless the remote flag allows it. */
    @Test
    fun aHeartRateAbove80BlocksTheStartUnlessTheRemoteFlagAllowsIt() {
        val pair = pairScreen()
        val start = home.findViewById<View>(R.id.startWorkout)
        pair.validateHr(81)
        assertFalse(start.isEnabled)
        pair.validateHr(80)
        assertTrue(start.isEnabled)

        @Suppress("UNCHECKED_CAST")
        val remote = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        remote["allow_assessment_with_high_bpm"] = "true"
        try {
            pair.validateHr(120)
            assertTrue(start.isEnabled)
        } finally {
            remote.remove("allow_assessment_with_high_bpm")
        }
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvWarningHr).visibility)
    }
}
