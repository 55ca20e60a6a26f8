package com.evdelio.app.util

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.viewmodel.factory.Injection
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.app.viewmodel.factory.SingletonHolderSingleArg
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.backend.BackendServer
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.LoginInfo
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers of the session jobs: accounts made through the app's own repository, waits, dialogs. */
object TestSession {
    const val PASSWORD = "secret1"
    private var accounts = 0

    /** The backend stand-in of the running test (see [Backend]). */
    lateinit var backend: BackendServer

    /**
     * A test's backend stand-in, `@get:Rule val backend = TestSession.Backend()`: started on this machine with the
     * app's settings pointed at it, and the app's statics pointed at the test's application ([freshApp]).
     */
    class Backend : ExternalResource() {
        val server get() = backend
        val state get() = backend.state

        override fun before() {
            backend = BackendServer.start().apply { pointAppHere() }
            RuntimeEnvironment.getApplication()?.let(::freshApp) // none outside Robolectric
        }

        override fun after() = backend.stop()
    }

    /** Signs up a new account on the backend stand-in through ProfileRepository; the tablet keeps nothing. */
    fun newAccount(context: Context, answers: Boolean = false): LoginInfo =
        ProfileRepository(AuthService(context)).signUp(input("Ann", answers).withProfileNumber(0)).blockingFirst().dataOrThrow()

    private fun input(name: String, answers: Boolean) =
        UserInformationInput(name, "Lee", "${name.lowercase()}${++accounts}@example.com", PASSWORD).apply {
            if (answers) withGender("F").withBirthDate("1990-05-01").withHeight("5'6\"").withWeight("140")
                .withCurrentFitnessLevel("2").withMoveWithUs("1").withSpendInEachSession("3").withAvgStressLevel("1")
        }

    /**
     * A new account signed in on the tablet as the login and profile screens leave it: its master profile chosen,
     * [extra] more profiles, every profile stored; [answers] fills in the questionnaire, and [paid] is set by test
     * code alone (billing answers unpaid).
     */
    fun signedIn(context: Context, paid: Boolean = false, answers: Boolean = false, extra: List<String> = emptyList()): LoginInfo {
        val profiles = ProfileRepository(AuthService(context))
        val info = newAccount(context, answers = answers)
        val user = info.user!!
        if (paid) backend.state.user(user.id).paid = true
        SharedPrefUtil.createLoginSession(context, user.authToken!!, info.isAdmin, user.id,
            info.profile!!.id, info.accessToken, info.refreshToken, user.waitingForBikeStatus)
        extra.forEachIndexed { i, name -> profiles.createProfile(user.id, input(name, answers).withProfileNumber(i + 1)).blockingFirst() }
        profiles.getProfileList(user.id).blockingFirst().dataOrThrow().forEach { SharedPrefUtil.setAccount(context, it) }
        SharedPrefUtil.setFinishedOnBoarding(context, true)
        SharedPrefUtil.setUserProfileNumber(context, info.profile!!.profileNumber)
        return info
    }

    /**
     * Injection and MyxViewModelFactory keep the first application in statics, as one process does; each
     * test has its own application: point them at [context].
     */
    fun freshApp(context: Context) {
        SingletonHolderSingleArg::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(MyxViewModelFactory, null)
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val field = Injection::class.java.getDeclaredField("appContext")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), context)
    }

    /** Runs the main looper (and lets the IO threads answer) until the condition holds, for [steps] tenths of a second. */
    fun waitFor(steps: Int = 150, condition: () -> Boolean) {
        repeat(steps) {
            if (runCatching(condition).getOrDefault(false)) return
            shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The texts of the last dialog shown, if it is showing. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        ?.let { texts(it.window!!.decorView) } ?: emptyList()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
