package com.evdelio.app.view.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdelio.app.R
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.app.util.TestSession
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.devices.Headset
import com.evdelio.devices.HeartRateStrap
import com.evdelio.model.output.Account
import com.evdelio.model.output.VideoInfo.Video
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A member signed up on the backend stand-in and signed in on the tablet, as the login screens leave it. */
internal class WorkoutSession {
    val context: Context = RuntimeEnvironment.getApplication()
    val account: Account = TestSession.signedIn(context, answers = true).profile!! // the workout's end reports the answers

    fun video(id: Int): Video = VodRepository(VodService(context)).getVideo(id).blockingFirst().dataOrThrow()

    /**
     * Opens the start screen as Home does, picks the strap and the headset from its buttons when given,
     * taps start and returns the player it opens.
     */
    fun startWorkout(home: HomeActivity, video: Video, strap: HeartRateStrap? = null, headset: Headset? = null): VideoPlayerFragment {
        home.showStartWorkoutFragment(video, account.userId, account.id, false)
        waitFor("start screen") { home.findViewById<View?>(R.id.startWorkout)?.hasOnClickListeners() == true }
        strap?.let { pairStrap(home, it) }
        headset?.let { pairHeadset(home, it) }
        waitFor("start enabled") { home.findViewById<View>(R.id.startWorkout).isEnabled }
        home.findViewById<View>(R.id.startWorkout).performClick()
        waitFor("player", 20_000) { player(home)?.view != null }
        return player(home)!!
    }

    fun player(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("VideoPlayerFragment") as? VideoPlayerFragment

    /** Home's controller, to pause and resume it as the system does. */
    lateinit var homeController: ActivityController<HomeActivity>

    /** Home, once its HomeFragment (added 150 ms after start) is up. */
    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(context, HomeActivity::class.java).putExtra("account", account)).also { homeController = it }.setup().get().also { home ->
        waitFor("home") { home.supportFragmentManager.findFragmentByTag("HomeFragment")?.view != null }
    }
}

/** Taps the screen's heart-rate button, then the strap's row in SelectHRDialog and its confirm button. */
internal fun pairStrap(home: HomeActivity, strap: HeartRateStrap) {
    home.findViewById<View>(R.id.connectBLHR).performClick()
    pick(strap.name, R.id.button_positive)
}

/** Taps the screen's headphones button, then the headset's row in its picker and connect. */
internal fun pairHeadset(home: HomeActivity, headset: Headset) {
    home.findViewById<ViewGroup>(R.id.btn_headset).getChildAt(0).findViewById<View>(R.id.btn_headset).performClick()
    pick(headset.name, R.id.connectBlueTooth)
    waitFor("headset connected") { headset.isConnected }
}

private fun pick(row: String, confirm: Int) {
    val dialog = ShadowDialog.getLatestDialog()
    waitFor("$row listed") { dialog.window!!.decorView.withText(row) != null }
    dialog.window!!.decorView.withText(row)!!.performClick()
    dialog.findViewById<View>(confirm).performClick()
}

private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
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
