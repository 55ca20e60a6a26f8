/*
 * Exercises the ways a session ends. The idle tests backdate the stored inactive-session time,
 * start a SessionUtil and stop its timer once the outcome is known. The log-out test drives
 * HomeActivity's profile popup. Each test signs in a fresh account on the rule's backend and
 * follows the started Intent into the next activity to check its first screen.
 */
package com.evdelio.app.util

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.app.R
import com.evdelio.app.util.TestSession.waitFor
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.home.HomeFragment
import com.evdelio.app.view.onboarding.LoginFragment
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.common.SharedPrefUtil
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The jobs that end a session (idle timeout, log out), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class SessionEndTest {

    @get:Rule val backend = TestSession.Backend()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Polls through TestSession.waitFor, which idles the main looper 100 ms at a time for up to
     * 150 rounds and then fails. nextStartedActivity removes the intent it returns, so each call
     * sees a newer one.
     */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Backdates the inactive-session time: 10 minutes gives now minus 600,000 ms.
     */
    private fun idleFor(minutes: Int) =
        SharedPrefUtil.setInactiveSessionTime(app, Date(System.currentTimeMillis() - minutes * 60_000L))

    @Test
    fun aSessionIdleForTenMinutesOutsideAWorkoutEndsOnTheProfilePicker() {
        TestSession.signedIn(app)
        idleFor(10)

        val session = SessionUtil(app)
        val next = nextScreen()
        // The timer is stopped so it does not keep running into later tests.
        session.stopTimer()

        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        waitFor { onboarding.supportFragmentManager.fragments.any { it is LoginFragment } }
    }

    @Test
    fun aSessionIdleUnderTenMinutesOrInAWorkoutStays() {
        TestSession.signedIn(app)
        // Two cases stay signed in: 9 minutes outside a workout, and 30 minutes while
        // HomeActivity.inWorkout is set.
        for ((minutes, workout) in listOf(9 to false, 30 to true)) {
            idleFor(minutes)
            HomeActivity.inWorkout = workout
            // The 300 ms sleep gives the timer a chance to check before it is stopped.
            SessionUtil(app).apply { Thread.sleep(300); stopTimer() }
        }
        // inWorkout is static, so it is reset before other tests run.
        HomeActivity.inWorkout = false
        assertTrue(SharedPrefUtil.isUserLoggedIn(app))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logOutFromTheHomeProfilePopupClearsTheSessionAndShowsTheLoginCard() {
        val info = TestSession.signedIn(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("account", SharedPrefUtil.getCurrentUser(app))).setup().get()
        // Clicks on the profile popup count once the assessment video has arrived.
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.assessmentVideo != null }
        home.findViewById<View>(R.id.profileHeader).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout).performClick()
        val next = nextScreen()

        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))
        // Besides the stored accounts being gone, the stored user id no longer matches the account
        // that signed in.
        assertTrue(SharedPrefUtil.getAccountsMap(app).isEmpty() && info.user!!.id != SharedPrefUtil.getUserId(app))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        // The login card being placed to the end of the logo is the layout the splash screen shows
        // after a log-out.
        waitFor { (splash.findViewById<View>(R.id.card_login).layoutParams as ConstraintLayout.LayoutParams).startToEnd == R.id.logo }
    }
}
