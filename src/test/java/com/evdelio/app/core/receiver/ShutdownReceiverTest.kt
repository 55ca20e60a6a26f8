/*
 * Checks that an ACTION_SHUTDOWN broadcast changes nothing without a session. With a signed-in
 * session, it signs the user out, marks onboarding finished and starts OnboardingActivity.
 */
package com.evdelio.app.core.receiver

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.evdelio.app.util.TestSession
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.common.SharedPrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On shutdown the manifest's ShutdownReceiver ends a signed-in session, and only that. */
@RunWith(RobolectricTestRunner::class)
class ShutdownReceiverTest {
    @get:Rule val backend = TestSession.Backend()
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun shutDown() {
        app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        // Robolectric delivers the broadcast on the main looper, so the looper is idled before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shutdownTimesASignedInSessionOutToTheProfilePicker() {
        // Nobody is signed in yet, so no screen starts and the onboarding flag stays unset.
        shutDown()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(SharedPrefUtil.getFinishedOnboarding(app))

        TestSession.signedIn(app)
        // The flag is cleared first so the later assertion shows that the shutdown set it.
        SharedPrefUtil.setFinishedOnBoarding(app, false)
        shutDown()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))
        assertTrue(SharedPrefUtil.getFinishedOnboarding(app))
    }
}
