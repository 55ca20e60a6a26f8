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
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.LoginInfo
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers of the session jobs: accounts made through the app's own repository, waits, dialogs. */
object TestSession {
    const val PASSWORD = "secret1"
    private var accounts = 0

    /** Signs up a new account on the backend stand-in through ProfileRepository; the tablet keeps nothing. */
    fun newAccount(context: Context): LoginInfo =
        ProfileRepository(AuthService(context)).signUp(
            UserInformationInput("Ann", "Lee", "rider${++accounts}@example.com", PASSWORD).withProfileNumber(0)
        ).blockingFirst().dataOrThrow()

    /** A new account whose master profile is signed in, stored as the profile picker (LoginFragment) stores it. */
    fun signedIn(context: Context): LoginInfo = newAccount(context).also { info ->
        SharedPrefUtil.createLoginSession(context, info.user!!.authToken!!, info.isAdmin, info.user!!.id,
            info.profile!!.id, info.accessToken, info.refreshToken, info.user!!.waitingForBikeStatus)
        SharedPrefUtil.setFinishedOnBoarding(context, true)
        SharedPrefUtil.setAccount(context, info.profile!!)
        SharedPrefUtil.setUserProfileNumber(context, info.profile!!.profileNumber)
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

    /** Runs the main looper (and lets the IO threads answer) until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            if (condition()) return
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
