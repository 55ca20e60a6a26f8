package com.evdelio.app.view.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.evdelio.app.R
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.app.util.TestSession
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.backend.BackendServer
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo.Video
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member signed up on the backend stand-in and signed in on the tablet, as the login screens leave it. */
internal class WorkoutSession(val backend: BackendServer) {
    val context: Context = RuntimeEnvironment.getApplication()
    val account: Account

    init {
        val input = UserInformationInput("Ann", "Lee", "ann${System.nanoTime()}@example.com", "secret1")
            .withProfileNumber(0).withGender("F").withWeight("140").withBirthDate("1990-05-01")
            .withMoveWithUs("1").withSpendInEachSession("3") // the questionnaire's answers, which the workout's end reports
        val info = ProfileRepository(AuthService(context)).signUp(input).blockingFirst().dataOrThrow()
        account = info.profile!!
        TestSession.freshApp(context)
        SharedPrefUtil.createLoginSession(context, info.user!!.authToken!!, info.isAdmin, info.user!!.id,
            account.id, info.accessToken, info.refreshToken)
        SharedPrefUtil.setFinishedOnBoarding(context, true)
        SharedPrefUtil.setAccount(context, account)
        SharedPrefUtil.setUserProfileNumber(context, account.profileNumber)
    }

    fun video(id: Int): Video = VodRepository(VodService(context)).getVideo(id).blockingFirst().dataOrThrow()

    /** Opens the start screen as Home does, taps start and returns the player it opens. */
    fun startWorkout(home: HomeActivity, video: Video): VideoPlayerFragment {
        home.showStartWorkoutFragment(video, account.userId, account.id, false)
        waitFor("start screen") { home.findViewById<View?>(R.id.startWorkout)?.hasOnClickListeners() == true }
        home.findViewById<View>(R.id.startWorkout).performClick()
        waitFor("player", 20_000) { player(home)?.view != null }
        return player(home)!!
    }

    fun player(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("VideoPlayerFragment") as? VideoPlayerFragment

    /** Home, once its HomeFragment (added 150 ms after start) is up. */
    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(context, HomeActivity::class.java).putExtra("account", account)).setup().get().also { home ->
        waitFor("home") { home.supportFragmentManager.findFragmentByTag("HomeFragment")?.view != null }
    }
}

/** Lets the main looper run, with time for the IO threads, until the condition holds. */
internal fun waitFor(what: String, ms: Int = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(50, MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}
