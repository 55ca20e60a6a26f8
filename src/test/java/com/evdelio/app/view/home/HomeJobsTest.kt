/*
 * Robolectric tests that start HomeActivity on a landscape 1280x800dp mdpi screen with the account
 * kept in shared preferences, then check what its HomeFragment loads and where its controls lead.
 * Each test signs an account in through TestSession before the activity is built; most then call
 * launchHome, which polls until the dashboard has finished loading. Assertions compare views, view
 * models and shared preferences with the state the backend rule records. The helpers click through
 * performClick, send a down/up touch pair to views that answer touches, and search view trees
 * depth first. RecyclerViews are measured and laid out by hand so that their rows exist before
 * they are clicked.
 */
package com.evdelio.app.view.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.R
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.app.core.data.net.service.WorkoutService
import com.evdelio.app.databinding.ItemProfileListHorizontalBinding
import com.evdelio.app.databinding.UserSetupFragmentBinding
import com.evdelio.app.util.TestSession
import com.evdelio.app.util.TestSession.waitFor
import com.evdelio.app.view.assessment.AssessmentFragment
import com.evdelio.app.view.onboarding.SetupProfileFragment
import com.evdelio.app.view.onboarding.TutorialPreviewFragment
import com.evdelio.app.view.onboarding.WalkthroughFragment
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.common.SharedPrefUtil
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.core.domain.model.StatType
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.LoginInfo
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.FilterTags
import com.evdelio.utils.TypeSlug
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The home jobs, each from HomeActivity as SplashActivity opens it for a stored
 * session, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class HomeJobsTest {
    /**
     * JUnit rule from TestSession; tests read and change its recorded state to set up cases and to
     * check what the app sent.
     */
    @get:Rule val backend = TestSession.Backend()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val profiles by lazy { ProfileRepository(AuthService(context)) } // once the backend is up
    /**
     * Assigned by launchHome, or directly in theLaterBatchesWaitForTheFirst; reading fragment or
     * top before that throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity
    /**
     * Looked up again on every read, so it follows the fragment manager; the cast throws if no
     * fragment carries the "HomeFragment" tag.
     */
    private val fragment get() = home.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
    /**
     * Whatever fragment sits in the dashboard's root container at the moment of reading, or null;
     * tests poll it to see where a click navigated.
     */
    private val top: Fragment? get() = home.supportFragmentManager.findFragmentById(com.evdelio.dashboard.R.id.root)

    /** A signed-in account, paid (by test code) unless [paid] is false, its questionnaire answered if [complete]. */
    private fun signIn(paid: Boolean = true, complete: Boolean = true, extra: List<String> = emptyList()) =
        TestSession.signedIn(context, paid, answers = complete, extra = extra)

    /** HomeActivity with the account SplashActivity hands it, once the three batches are in. */
    private fun launchHome(): HomeFragment {
        // The account goes in under the "account" extra, read from shared preferences after signIn
        // has stored it.
        val intent = Intent(context, HomeActivity::class.java).putExtra("account", SharedPrefUtil.getCurrentUser(context))
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Ready means a subscription object exists, the profile is no longer loading and the
        // trending list has at least one child view.
        waitFor(300) { fragment.subscription != null && !fragment.loadingProfile.get() && fragment.binding.trendingList.childCount > 0 }
        return fragment
    }

    /**
     * performClick returns true only when a click listener ran, so this also fails when a view has
     * no handler.
     */
    private fun click(view: View) = assertTrue(view.performClick())

    /**
     * Some views here react to touch events rather than clicks, so a real down/up pair is
     * dispatched instead of performClick.
     */
    private fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one timestamp and hit the view's centre in its own coordinates.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, view.width / 2f, view.height / 2f, 0))
        }
    }

    /** Opens a dropdown as a finger does and taps the row of its popup that reads [text]. */
    private fun choose(dropdown: View, text: String) {
        waitFor { dropdown.isShown }
        touch(dropdown)
        // Robolectric keeps the most recently shown popup on the application shadow; it must be
        // showing, or the touch did not open it.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { assertTrue(it.isShowing) }
        // The popup's list is laid out by hand because no layout pass has created its rows yet.
        val rows = popup.contentView.find<RecyclerView> { it is RecyclerView }!!.layOut()
        // Picks the first row whose subtree holds a TextView with exactly this text; first()
        // throws if no row matches.
        click((0 until rows.childCount).map(rows::getChildAt).first { row -> row.find<View> { it is android.widget.TextView && it.text.toString() == text } != null })
        // Choosing a row has to close the popup.
        assertFalse(popup.isShowing)
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Raw ints used as MeasureSpecs carry mode UNSPECIFIED, since the top mode bits of 1200 and
     * 800 are zero; the fixed 1200x800 layout then decides how many rows are created.
     */
    private fun RecyclerView.layOut() = apply { measure(1200, 800); layout(0, 0, 1200, 800) }

    /**
     * Pre-order depth-first search that returns the first match, starting with this view itself;
     * it returns null when nothing matches.
     */
    private fun <T : View> View.find(match: (View) -> Boolean): T? {
        // The cast is unchecked, so a caller whose T disagrees with the predicate only fails where
        // the result is used.
        if (match(this)) @Suppress("UNCHECKED_CAST") return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find<T>(match)?.let { return it }
        return null
    }

    private fun startedVideo(): VideoInfo.Video {
        // Opening a workout shows StartWorkoutFragment, which receives the video as its "video"
        // argument.
        waitFor { top is StartWorkoutFragment }
        return top!!.arguments!!.getParcelable("video")!!
    }

    /** An assessment ridden through the app's own workout calls: a MyxScore and the first badge. */
    private fun rideAssessment(info: LoginInfo): Int {
        val workouts = WorkoutRepository(WorkoutService(context))
        val assessment = VodRepository(VodService(context)).getAssessmentVideo().blockingFirst().dataOrThrow()
        // The workout is tied to the signed-in user, the profile and the assessment video's id.
        val workout = workouts.createWorkout(WorkoutInput(info.user!!.id, info.profile!!.id, WorkoutInput.Asset(assessment.id!!)))
            .blockingFirst().dataOrThrow()
        // 120 samples: the second field is 100 for the first 60 and 150 after, and the last is the
        // index divided by 10, so it runs from 0 to 11.
        val samples = (0 until 120).map { HeartRateMetric.Info("${1_600_000_000 + it}", if (it < 60) 100 else 150, "$it", it / 10) }
        workouts.recordWorkoutMetric(workout.id, HeartRateMetric(samples)).blockingFirst().dataOrThrow()
        workouts.endWorkout(workout.id, true).blockingFirst()
        // toInt truncates toward zero, so a score of 87.9 would be shown and compared as 87.
        return workouts.getMyxScore(workout.id).blockingFirst().dataOrThrow().myxScore.toInt() // the dashboard shows whole points
    }

    @Test
    fun theDashboardShowsWhatTheThreeBatchesLoad() {
        val info = signIn()
        val score = rideAssessment(info)
        // The zones are read straight from the repository so the dashboard's text can be checked
        // against them.
        val zone1 = profiles.getProfileHrZones(info.profile!!.id).blockingFirst().zone1
        // This local home is the HomeFragment and shadows the activity property; activity members
        // are reached through this.home.
        val home = launchHome()
        val dashboard = home.binding.dashboardVM!!

        assertEquals(listOf(score), dashboard.myxScoreHistory.value)
        assertEquals(BadgeType.welcome, dashboard.badges.value!!.first().slug)
        assertEquals("1", dashboard.stats.value!!.first { it.type == StatType.WORKOUT_TOTALS }.thisWeek)
        assertEquals(1, dashboard.workoutDays.value!!.size)
        // %3d pads each bound to three characters, so zones of 95 and 114 would read " 95 - 114
        // BPM".
        assertEquals(String.format("%3d - %3d BPM", zone1.start, zone1.end), home.binding.rangeZone1)
        assertEquals("Easy Spin", home.binding.videoBanner!!.title)
        assertEquals(context.getString(R.string.recommended_workouts), dashboard.bannerWorkoutTitle.value)
        assertTrue(dashboard.bannerWorkouts.value!!.isNotEmpty())
        assertEquals(22, (home.binding.trendingList.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.first().let { (it as VideoInfo.Video).id })
        assertEquals("Bike", this.home.filterOptions!!.categories.first().displayName)
        // The toolbar badge counts scheduled workouts; the scheduled-workouts test finds two rows
        // for the same signed-in account.
        assertEquals("2", this.home.mBinding.appbar.toolbar.schedules.findViewById<android.widget.TextView>(R.id.view_badge).text)
        assertFalse(home.subscriptionDialog!!.isShowing)
    }

    @Test
    fun anUnpaidUserIsAskedToActivateAMembership() {
        signIn(paid = false)
        val home = launchHome()
        // Unpaid, the membership dialog appears as soon as home loads.
        assertTrue(home.subscriptionDialog!!.isShowing)
        home.subscriptionDialog!!.dismiss()
        // Row 1 is an ordinary workout; row 0 opens the assessment, as the row-item test shows.
        click(home.binding.trendingList.getChildAt(1).find { it.id == R.id.suggestedVideo }!!) // the gate on opening a workout
        assertTrue(home.subscriptionDialog!!.isShowing)
        // The gated click leaves home on top and opens no workout.
        assertTrue(top is HomeFragment)
        click(home.subscriptionDialog!!.binding.buttonSingle)
        // Robolectric records the intent of the next activity started from this activity.
        val next = shadowOf(this.home).nextStartedActivity
        assertTrue(next.getBooleanExtra("subscription", false))
    }

    @Test
    fun aRowItemOpensTheWorkoutAndTheAssessmentItsOwnFlow() {
        signIn()
        val home = launchHome()
        val trending = home.binding.trendingList
        click(trending.getChildAt(1).find { it.id == R.id.suggestedVideo }!!)
        val video = startedVideo()
        // The video handed to the start screen has to be the list item that was clicked.
        assertEquals((trending.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList[1], video)

        this.home.onBackPressed()
        waitFor { top is HomeFragment }
        // Row 0 leads to AssessmentFragment rather than the start screen.
        click(trending.getChildAt(0).find { it.id == R.id.suggestedVideo }!!)
        waitFor { top is AssessmentFragment }
    }

    @Test
    fun filtersNarrowThePagedListAndAnEmptyResultSaysSo() {
        signIn()
        val home = launchHome()
        val appbar = this.home.mBinding.appbar
        // snapshot() copies the paged list's items that are currently loaded, and their titles are
        // compared.
        fun titles() = home.filteredWorkoutsAdapter!!.currentList!!.snapshot().map { it.title }
        assertTrue(appbar.toolbar.profileHeader.isShown) // the toolbar shows on arrival
        click(appbar.toolbar.headerBike.also { assertTrue(it.isShown) })
        // Choosing a category alone fills the paged list with five workouts.
        waitFor { home.filteredWorkoutsAdapter?.currentList?.size == 5 }
        choose(appbar.instructors, "Maya Ortiz")
        waitFor { titles() == listOf("Power Intervals", "Easy Spin") }

        click(appbar.toolbar.headerFloor)
        waitFor { home.filteredWorkoutsAdapter?.currentList?.size == 5 }
        choose(appbar.difficulty, "Level: 1")
        // Compared as a set because only membership is asserted here, not order.
        waitFor { titles().toSet() == setOf("Core Basics", "Band Burn") }
        choose(appbar.duration, "20 min")
        waitFor { titles() == listOf("Band Burn") }
        choose(appbar.musicFilter, "Rock")
        // The music filter leaves no workouts, so the empty-result text appears.
        waitFor { home.binding.tvFilteredNoResults.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.binding.musicFilterLabel.visibility)
        click(home.binding.clearFilterLabel) // clears the category too: back to the dashboard
        waitFor { home.binding.hasFilters == false && home.binding.tvFilteredNoResults.visibility == View.GONE }
    }

    @Test
    fun theLaterBatchesWaitForTheFirst() {
        val info = signIn()
        backend.state.profile(info.profile!!.id).active = false // the first batch's profile calls fail
        // Built here rather than through launchHome, whose wait would never end once the profile
        // calls fail.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)
            .putExtra("account", SharedPrefUtil.getCurrentUser(context))).setup().get()
        // Forty rounds of 100 ms of main-looper time with 20 ms real sleeps give four seconds of
        // scheduled work and time for background threads to answer.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS); Thread.sleep(20) }
        assertEquals(null, home.filterOptions) // batch 2
        assertEquals(0, fragment.binding.trendingList.adapter!!.itemCount) // batch 3
    }

    @Test
    fun aFilterWaitsForACategoryAndANewCategoryDropsTheOthers() {
        signIn()
        // Filters are driven on the view model directly, with no popups involved.
        val model = launchHome().homeViewModel!!
        val options = home.filterOptions!!
        val instructor = options.instructors.first { it.id == 1 }
        model.addFilter(FilterTags.INSTRUCTOR, instructor)
        assertTrue(model.isLoading.value != true) // no category: nothing is asked for
        model.addFilter(FilterTags.CATEGORY, options.categories.first { it.id == 1 })
        model.addFilter(FilterTags.INSTRUCTOR, instructor)
        // Once a category is set, adding an instructor starts a load.
        assertEquals(true, model.isLoading.value)
        assertEquals(mapOf(FilterTags.CATEGORY to "Bike", FilterTags.INSTRUCTOR to instructor.name), model.activeFilterValues.value)
        // A different category replaces the filter map, so the instructor filter is gone.
        model.addFilter(FilterTags.CATEGORY, options.categories.first { it.id == 2 })
        assertEquals(mapOf(FilterTags.CATEGORY to "Floor"), model.activeFilterValues.value)
    }

    @Test
    fun scheduledWorkoutsAreListedStartedAndDeleted() {
        val info = signIn()
        launchHome()
        // The schedules icon opens its dialog on a touch.
        touch(home.mBinding.appbar.toolbar.schedules)
        val list = latestDialog().findViewById<RecyclerView>(R.id.scheduledWorkoutsList)
        // Laid out again on each poll so that rows added by the loaded data get views.
        waitFor { list.layOut().childCount == 2 }
        // The backend's schedules for this profile are captured before deleting, to know which id
        // should remain.
        val schedules = backend.state.schedules.filter { it.profileId == info.profile!!.id }

        // Deleting takes two taps in the same row: the delete button, then its confirm button.
        click(list.getChildAt(1).find { it.id == R.id.delete_button }!!)
        click(list.getChildAt(1).find { it.id == R.id.delete_button_confirm }!!)
        waitFor { list.layOut().childCount == 1 }
        assertEquals(listOf(schedules[0].id), backend.state.schedules.filter { it.profileId == info.profile!!.id }.map { it.id })

        click(list.getChildAt(0).find { it.id == R.id.start_workout }!!)
        assertEquals(schedules[0].videoId, startedVideo().id)
        // A workout started from a schedule is flagged with the "isScheduled" argument.
        assertTrue(top!!.arguments!!.getBoolean("isScheduled"))
    }

    @Test
    fun theToolbarPopupSwitchesTheProfileAndHomeReloadsForIt() {
        // Signs in with one more profile besides the default one.
        signIn(extra = listOf("Sam"))
        val second = SharedPrefUtil.getAccountsMap(context)[1]!!
        val home = launchHome()

        click(this.home.mBinding.appbar.toolbar.profileHeader)
        val rows = home.binding.profilePopup.binding.userContainer
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { DataBindingUtil.bind<ItemProfileListHorizontalBinding>(it)!!.account!!.id == second.id }
        click(row)
        // Switching reloads home; it is done when loading stops and the dashboard's current
        // profile is the chosen one.
        waitFor { !home.loadingProfile.get() && home.binding.dashboardVM!!.currentProfile.value?.id == second.id }

        assertEquals(second.id, SharedPrefUtil.getUserProfileId(context))
        assertEquals(second.profileNumber, SharedPrefUtil.getUserProfileNumber(context))
        assertEquals("Sam", SharedPrefUtil.getCurrentUser(context)!!.givenName)
    }

    @Test
    fun aProfileLackingDataIsCompletedThroughTheQuestionnaire() {
        val info = signIn(complete = false)
        launchHome()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's single button leads to the profile setup form.
        click(latestDialog().findViewById(R.id.button_single))
        waitFor { top is SetupProfileFragment }
        shadowOf(Looper.getMainLooper()).idle() // its binding's first rebind sets the click listeners

        // bind on the fragment's existing view returns the binding the fragment already holds.
        val form = DataBindingUtil.bind<UserSetupFragmentBinding>(top!!.view!!)!!
        val root = form.root as ViewGroup
        // idle, the spinner beside the continue button is hidden
        assertEquals(View.GONE, (0 until root.childCount).map(root::getChildAt).single { it is android.widget.ProgressBar }.visibility)
        form.gender.selectedValue = context.resources.getStringArray(R.array.onboarding_gender_choices).last()
        // The month is zero-based: 4 is May, which matches the 1990-05-01 asserted below.
        com.evdelio.app.view.custom.DatePicker(home, form.birthday).onDateSet(1990, 4, 1) // the calendar's OK
        // Five feet six inches is 5 × 12 + 6 = 66 inches, the height asserted below.
        form.height.setText("5'6\"")
        form.weight.setText("140")
        form.fitnessLevel.selectedValue = context.resources.getStringArray(R.array.profile_fitness_level)[1]
        form.timesWeek.selectedValue = context.resources.getStringArray(R.array.profile_times_week)[0]
        form.timeSession.selectedValue = context.resources.getStringArray(R.array.profile_session_time)[1]
        // The third stress entry, index 2, is saved with id 3.
        form.averageStress.selectedValue = context.resources.getStringArray(R.array.profile_stress_level)[2]
        click(form.continueSubscription)
        waitFor { top is WalkthroughFragment }

        val saved = backend.state.profile(info.profile!!.id).fields
        assertEquals(66, saved.get("height").asInt)
        // take(10) keeps only the date part of the stored value.
        assertEquals("1990-05-01", saved.get("birth_date").asString.take(10))
        assertEquals(3, saved.getAsJsonObject("stress_level").get("id").asInt)
        assertEquals(140, SharedPrefUtil.getCurrentUser(context)!!.weight)
    }

    @Test
    fun mediaShowsTagsVideosPagesAndTheLiveVideo() {
        val info = signIn()
        val home = launchHome()
        click(this.home.mBinding.appbar.toolbar.headerMedia)
        assertTrue(home.binding.showMyxMedia == true)
        val media = home.myxVideoFragment!!
        val tags = media.view!!.findViewById<RecyclerView>(R.id.subCategoryList)
        val videos = media.view!!.findViewById<RecyclerView>(R.id.myxMediaList)
        // Both lists have to be loaded: three tags and four videos.
        waitFor { tags.layOut().adapter!!.itemCount == 3 && videos.adapter!!.itemCount == 4 }

        click(tags.getChildAt(1).find { it.id == R.id.myx_media_video }!!) // Scenic Rides
        waitFor { videos.adapter!!.itemCount == 2 }
        // The duration filter narrows the tag's two videos to one.
        choose(media.view!!.findViewById(R.id.duration), "45")
        waitFor { videos.adapter!!.itemCount == 1 }

        // Laid out again because the tag list may have rebound after the filters changed.
        click(tags.layOut().getChildAt(2).find { it.id == R.id.start_video }!!) // Newsy: watch now
        waitFor { top is com.evdelio.app.view.home.VideoPlayerFragment }
        // Watching the video makes the backend record a workout for this user, for video 21.
        assertEquals(21, backend.state.workouts.single { it.userId == info.user!!.id }.videoId)
    }

    @Test
    fun withTheRemoteFlagOffMediaIsComingSoon() {
        // The private defaults map of Remote Config is opened by reflection so the flag's default
        // can be overridden before sign-in.
        val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (defaults.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>)["myx_media_available"] = "false" // the app reloads its defaults at each start
        signIn()
        val home = launchHome()
        click(this.home.mBinding.appbar.toolbar.headerMedia)
        // With the flag off, no media fragment is created and the media section stays hidden.
        assertEquals(null, home.myxVideoFragment)
        assertTrue(home.binding.showMyxMedia != true)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
    }

    @Test
    fun peakPerformanceShowsTheProgramAndOpensADay() {
        signIn()
        val home = launchHome()
        val appbar = this.home.mBinding.appbar
        click(appbar.toolbar.headerMyxplus)
        // The Peak Performance type is looked up under the cross-training category so that its
        // display name can be chosen in the focus dropdown.
        val type = this.home.filterOptions!!.categories.first { it.slug == "cross-training" }.types.first { it.slug == TypeSlug.PEAK_PERFORMANCE }
        choose(appbar.focus, type.name)
        assertTrue(home.binding.showPeakPerformance == true)
        val weeks = home.peakPerformanceFragment!!.view!!.findViewById<ViewGroup>(R.id.container_weeks)
        // The program fragment lists two weeks; the second week's day list is used.
        waitFor { weeks.childCount == 2 }
        val days = weeks.getChildAt(1).find<RecyclerView> { it is RecyclerView }!!
        waitFor { days.layOut().childCount == 3 }
        click(days.getChildAt(0).find { it.id == R.id.suggestedVideo }!!)
        assertEquals("4", startedVideo().extraTag)
    }

    @Test
    fun aTutorialPlaysThroughTheAppsPlayer() {
        signIn()
        val home = launchHome()
        val tutorials = home.binding.tutorialList
        waitFor { tutorials.childCount > 0 }
        // && binds tighter than ||, so this matches a clickable non-group view or the
        // suggestedVideo view, whichever comes first in tree order.
        click(tutorials.getChildAt(0).find { it.isClickable && it !is ViewGroup || it.id == R.id.suggestedVideo }!!)
        waitFor { top is TutorialPreviewFragment }
        val player = top!!.view!!.find<PlayerView> { it is PlayerView }!!.player!!
        // The tutorial's HLS stream is loaded into the app's own PlayerView.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("tutorials/1/index.m3u8"))
    }
}
