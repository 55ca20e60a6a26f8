/*
 * Drives SplashActivity under Robolectric through launch routing, sign-in and the forgot-password
 * dialog. Each test first seeds the backend rule's state or the shared preferences. It then reads
 * back the started intent, the dialog texts or the stored session. Helpers build the activity with
 * an "oldUser" extra, poll for the next started activity, and decide from a layout constraint
 * whether the login card is up. Every check follows a waitFor condition rather than a fixed number
 * of looper steps.
 */
package com.evdelio.app.view.splash

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdelio.app.R
import com.evdelio.app.util.TestSession
import com.evdelio.app.util.TestSession.dialogTexts
import com.evdelio.app.util.TestSession.waitFor
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account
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

/** The launch, sign-in and forgot-password jobs, from SplashActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class SplashActivityTest {

    /**
     * Tests reach into this rule's state to change a user's waitingForBikeStatus and to look up
     * the access tokens it issued.
     */
    @get:Rule val backend = TestSession.Backend()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the preference file SharedPrefUtil writes. It is read directly only to fetch the raw
     * token stored under SharedPrefUtil.ACCESS_TOKEN.
     */
    private val prefs = app.getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Runs a fresh SplashActivity through its whole setup lifecycle, passing returningUser as the
     * "oldUser" extra. The default false takes the new-tablet path.
     */
    private fun launch(returningUser: Boolean = false): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("oldUser", returningUser)
    ).setup().get()

    /** The next screen the app starts, waiting for it. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so consecutive calls see consecutive
        // screens. The loop polls until one appears and fails through waitFor otherwise.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Judges the card by its constraint rather than its visibility: the card counts as shown once
     * its start is anchored to the logo's end.
     */
    private fun loginCardShown(splash: SplashActivity) =
        (splash.findViewById<View>(R.id.card_login).layoutParams as ConstraintLayout.LayoutParams).startToEnd == R.id.logo

    /**
     * setText replaces what the previous attempt typed, so the same activity can be signed into
     * again.
     */
    private fun signIn(splash: SplashActivity, email: String, password: String) {
        splash.findViewById<EditText>(R.id.et_email).setText(email)
        splash.findViewById<EditText>(R.id.loginPassword).setText(password)
        splash.findViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun launchFetchesTheTermsAndResumesAStoredSessionOnHome() {
        // A stored session exists before launch, so the splash resumes it instead of showing the
        // login card.
        val info = TestSession.signedIn(app)

        launch()
        val next = nextScreen()

        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The Account parcelled into the Home intent must be that session's profile, matched by
        // id.
        assertEquals(info.profile!!.id, next.getParcelableExtra<Account>("account")!!.id)
        // The terms are fetched during launch and saved to preferences. Only a known phrase is
        // checked, not the whole text.
        assertTrue(SharedPrefUtil.getTermsAndConditions(app).contains("Terms of Service"))
    }

    @Test
    fun launchRoutesANewTabletToOnboardingAndAReturningOrPendingUserToTheLoginCard() {
        // With nothing stored and no oldUser extra, the app opens onboarding.
        launch()
        assertEquals(OnboardingActivity::class.java.name, nextScreen().component!!.className)

        TestSession.signedIn(app)
        // Even with a stored session, oldUser=true must show the login card and leave the user
        // logged out.
        val returning = launch(returningUser = true)
        waitFor { loginCardShown(returning) }
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))

        // A pending mobile onboarding status also lands on the login card without the oldUser
        // extra, and no screen starts.
        SharedPrefUtil.setPendingOnBoardingStatus(app, "PENDING_MOBILE_ONBOARDING")
        val pending = launch()
        waitFor { loginCardShown(pending) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun signInShowsTheServersMessageOrStoresTheSessionAndOpensPendingOnboarding() {
        val info = TestSession.newAccount(app)
        // The backend user is marked pending tablet onboarding, which the successful sign-in below
        // must turn into the pendingTabletOnBoarding extra.
        backend.state.user(info.user!!.id).waitingForBikeStatus = "PENDING_TABLET_ONBOARDING"
        val splash = launch(returningUser = true)
        waitFor { loginCardShown(splash) }

        // A wrong password must surface the server's own message as a dialog and store no session.
        signIn(splash, info.user!!.email!!, "wrong")
        waitFor { "The email or password is incorrect" in dialogTexts() }
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))

        signIn(splash, info.user!!.email!!, TestSession.PASSWORD)
        // A correct password must store the user id, an access token the backend really issued,
        // the first account's profile, the master email and the finished-onboarding flag.
        val next = nextScreen()

        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("pendingTabletOnBoarding", false))
        assertTrue(SharedPrefUtil.isUserLoggedIn(app) && SharedPrefUtil.getFinishedOnboarding(app))
        assertEquals(info.user!!.id, SharedPrefUtil.getUserId(app))
        assertTrue(backend.state.accessTokens.containsKey(prefs.getString(SharedPrefUtil.ACCESS_TOKEN, null)))
        assertEquals(info.profile!!.id, SharedPrefUtil.getAccountsMap(app)[0]!!.id)
        assertEquals(info.user!!.email, SharedPrefUtil.getMasterEmail(app))
    }

    @Test
    fun signInRefusesACanceledAccountAndSendsAPendingMobileUserToOnboarding() {
        val info = TestSession.newAccount(app)
        val user = backend.state.user(info.user!!.id)
        val splash = launch(returningUser = true)
        waitFor { loginCardShown(splash) }

        // The status is changed after the card is shown, so only the sign-in call can see it.
        user.waitingForBikeStatus = "CANCELED"
        signIn(splash, user.email, TestSession.PASSWORD)
        waitFor { splash.getString(R.string.account_wfb_canceled) in dialogTexts() }
        assertFalse(SharedPrefUtil.isUserLoggedIn(app))
        // A canceled account shows the resource message, does not log in and starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // This second attempt on the same activity uses the mobile-pending status, which must set
        // only the mobile extra.
        user.waitingForBikeStatus = "PENDING_MOBILE_ONBOARDING"
        signIn(splash, user.email, TestSession.PASSWORD)
        val next = nextScreen()
        assertTrue(next.getBooleanExtra("pendingMobileOnBoarding", false))
        assertFalse(next.getBooleanExtra("pendingTabletOnBoarding", false))
    }

    @Test
    fun signInRefusesAnEmptyOrMalformedEmailBeforeAnyCall() {
        val splash = launch(returningUser = true)
        waitFor { loginCardShown(splash) }

        // An empty email shows the resource message. A malformed email shows a fixed text instead.
        signIn(splash, "", TestSession.PASSWORD)
        waitFor { splash.getString(R.string.no_username_or_password) in dialogTexts() }
        signIn(splash, "not-an-email", TestSession.PASSWORD)
        waitFor { "Please enter a valid email." in dialogTexts() }
        // Sleeps and drains the main looper so that anything queued by the click has run. The
        // validation text must still be among the dialogs afterwards.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Please enter a valid email." in dialogTexts())
    }

    @Test
    fun forgotPasswordSendsTheEmailAndShowsTheAnswerOrTheError() {
        val info = TestSession.newAccount(app)
        val splash = launch(returningUser = true)
        // getLatestDialog returns the forgot-password dialog just opened. Both sends below reuse
        // it.
        splash.findViewById<View>(R.id.tv_forgot_password).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun send(email: String) {
            dialog.findViewById<EditText>(R.id.et_field).setText(email)
            // Waits until the button has a listener, since a click before that would do nothing.
            waitFor { dialog.findViewById<View>(R.id.forgotPasswordButton).hasOnClickListeners() }
            dialog.findViewById<View>(R.id.forgotPasswordButton).performClick()
        }

        send("nobody@example.com")
        waitFor { "No account uses this email" in dialogTexts() }
        // An unknown email shows the error and keeps the forgot dialog open for another try.
        assertTrue(dialog.isShowing)

        send(info.user!!.email!!)
        waitFor { "We sent you an email to reset your password" in dialogTexts() }
        // A known email shows the confirmation and dismisses the forgot dialog.
        assertFalse(dialog.isShowing)
    }
}
