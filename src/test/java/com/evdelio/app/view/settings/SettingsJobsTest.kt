/*
 * Tests the settings screens reached from Home's profile popup, against the TestSession backend.
 * Each test first signs in a paid account through TestSession.signedIn, and signIn records the
 * user id. openSettings then builds Home, waits for HomeFragment to load, picks a popup item and
 * returns the SettingsFragment once its actualChild screen exists. Tests drive that child screen
 * and check the result in backend.state and SharedPrefUtil. The Home controller is kept so stop
 * can tear Home down after each test. home is set only by openSettings or the payment-failed test,
 * so one of them must run before any use.
 */
package com.evdelio.app.view.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.R
import com.evdelio.app.databinding.SettingsPurchaseHistoryBinding
import com.evdelio.app.databinding.SettingsTutorialFragmentBinding
import com.evdelio.app.util.TestSession
import com.evdelio.app.util.TestSession.waitFor
import com.evdelio.app.view.camera.MyxCameraActivity
import com.evdelio.app.view.home.DeleteInformationFragment
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.home.HomeFragment
import com.evdelio.app.view.onboarding.OnboardingActivity
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.app.core.data.net.service.SubscriptionService
import com.evdelio.backend.Card
import com.evdelio.backend.Purchase
import com.evdelio.backend.Workout
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class SettingsJobsTest {
    @get:Rule val backend = TestSession.Backend()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by openSettings or the payment-failed test; it is lateinit, so reading it earlier
     * throws.
     */
    private lateinit var home: HomeActivity
    /**
     * Null until a test builds Home; stop then does nothing.
     */
    private var controller: ActivityController<HomeActivity>? = null
    /**
     * The backend id of the signed-in user, used by workouts and the backend lookups.
     */
    private var userId = 0

    /** Home is destroyed so that its layout listeners don't outlive the test. */
    @After
    fun stop() {
        // runCatching keeps a failure during teardown from replacing the test's own result.
        runCatching { controller?.pause()?.stop()?.destroy() }
    }

    /** A paid account (profiles without a photo, as from the web) with [extra] more profiles, signed in. */
    private fun signIn(extra: Int = 1) {
        // Takes the first extra names from the fixed list: extra = 1 adds Bob, and extra = 4 adds
        // all four for five profiles in total.
        userId = TestSession.signedIn(context, paid = true, answers = true, extra = listOf("Bob", "Cy", "Dee", "Eve").take(extra)).user!!.id
    }

    /** An account signed in with its second profile, Bob, chosen. */
    private fun signInAsBob(): Account {
        signIn()
        // Key 1 in the stored accounts map is the second profile. Storing its number and id makes
        // Home open as Bob. signIn must come first, or the entry is missing and !! throws.
        val bob = SharedPrefUtil.getAccountsMap(context)[1]!!
        SharedPrefUtil.setUserProfileNumber(context, 1); SharedPrefUtil.setUserProfileId(context, bob.id)
        return bob
    }

    /**
     * Pumps the main looper 100 ms per round with a 20 ms sleep; the default ten rounds advance
     * one second, and idle(2) advances 200 ms.
     */
    private fun idle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS); Thread.sleep(20) }

    /** Opens Home for the stored profile and picks [item] in its profile popup; answers the settings screen. */
    private fun openSettings(item: Int): SettingsFragment {
        // Home opens for whichever profile is stored as current, so the change signInAsBob makes
        // carries over.
        val intent = Intent(context, HomeActivity::class.java).putExtra("account", SharedPrefUtil.getCurrentUser(context))
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        home = controller!!.get()
        var fragment: HomeFragment? = null
        // The profile header is tapped only once HomeFragment has both its assessment video and
        // its subscription; the fragment is captured here for the popup steps.
        waitFor { fragment = home.supportFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment; fragment?.assessmentVideo != null && fragment?.subscription != null }
        home.findViewById<View>(R.id.profileHeader).performClick()
        waitFor { fragment!!.binding.profilePopup.visibility == View.VISIBLE }
        // item is a view id inside the popup, such as manageProfile, stats or help; the loop then
        // waits until SettingsFragment has a child screen.
        fragment!!.binding.profilePopup.binding.root.findViewById<View>(item).performClick()
        var settings: SettingsFragment? = null
        waitFor { settings = home.supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment; settings?.actualChild != null }
        idle()
        return settings!!
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Settings is cast to Fragment to reach its view, where the RecyclerView is looked up by id.
     */
    private fun list(fragment: Settings?, id: Int) = (fragment as androidx.fragment.app.Fragment).requireView().findViewById<RecyclerView>(id)

    @Test
    fun editPersonalInfo() {
        signIn()
        val settings = openSettings(R.id.manageProfile)
        val profile = settings.actualChild as SettingsProfileFragment
        profile.binding.firstName.setText("Annie")
        // onClick with the action button saves. The new name shows first on the backend's master
        // profile and then in the stored current user.
        settings.onClick(settings.binding.action)
        waitFor { backend.state.masterProfile(backend.state.user(userId)).fields.get("given_name").asString == "Annie" }
        waitFor { SharedPrefUtil.getCurrentUser(context)!!.givenName == "Annie" }
    }

    @Test
    fun invalidEmailIsNotSent() {
        val bob = signInAsBob()
        val settings = openSettings(R.id.manageProfile)
        (settings.actualChild as SettingsProfileFragment).binding.email.setText("bob@")
        // The validation dialog shows, the loading flag stays false and the backend email is
        // unchanged, so nothing was saved.
        settings.binding.action.performClick(); idle(2)
        assertEquals("Please enter a valid email.", (dialogView(R.id.text_message) as android.widget.TextView).text.toString())
        assertEquals(false, settings.binding.showLoading)
        assertEquals(bob.email, backend.state.profile(bob.id).fields.get("email").asString)
    }

    @Test
    fun deleteSecondProfile() {
        val bob = signInAsBob()
        val settings = openSettings(R.id.manageProfile)
        assertTrue(settings.binding.actionCancel.isEnabled)
        // Bob is not the first profile, so he can be deleted. Confirming removes him on the
        // backend and from key 1 of the accounts map, and Home then starts the onboarding
        // activity.
        settings.binding.actionCancel.performClick(); idle(2)
        dialogView(R.id.button_positive).performClick()
        waitFor { backend.state.profilesOf(backend.state.user(userId)).size == 1 }
        waitFor { !SharedPrefUtil.getAccountsMap(context).containsKey(1) }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun changePhoto() {
        signIn()
        val settings = openSettings(R.id.manageProfile)
        (settings.actualChild as SettingsProfileFragment).binding.btnEditPhoto.performClick()
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MyxCameraActivity::class.java.name, camera.intent.component!!.className)
        // Writes a small 8×8 PNG to the file the camera intent names under imageFile, then returns
        // RESULT_OK as the camera would.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", camera.intent.getSerializableExtra("imageFile") as File)
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor(200) { backend.state.masterProfile(backend.state.user(userId)).fields.get("photo_url")?.asString?.startsWith("http") == true }
        waitFor { SharedPrefUtil.getCurrentUser(context)!!.photoUrl == backend.state.masterProfile(backend.state.user(userId)).fields.get("photo_url").asString }
    }

    @Test
    fun deviceSettings() {
        signIn()
        val settings = openSettings(R.id.settings)
        val personal = settings.actualChild as SettingsPersonalFragment
        personal.requireView().findViewById<View>(R.id.btnStartTest).performClick()
        // The speed-test button loads the personal screen's myx_url_test into the dialog's
        // WebView; that dialog is dismissed before the next buttons are used.
        assertEquals(personal.myx_url_test, shadowOf(dialogView(R.id.speedtestWebview) as WebView).lastLoadedUrl)
        ShadowDialog.getLatestDialog().dismiss()
        personal.requireView().findViewById<View>(R.id.btnSelectNetwork).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("ChooseWifiFragment")?.view != null }
        home.onBackPressed(); idle()
        personal.requireView().findViewById<View>(R.id.btnDeleteInformation).performClick()
        var wipe: DeleteInformationFragment? = null
        waitFor { wipe = home.supportFragmentManager.findFragmentByTag("DeleteInformationFragment") as? DeleteInformationFragment; wipe != null }
        // Confirming the wipe ends with the user signed out in preferences.
        wipe!!.requireView().findViewById<View>(R.id.button_ok).performClick()
        waitFor(300) { !SharedPrefUtil.isUserLoggedIn(context) }
    }

    @Test
    fun accountAndPurchaseHistory() {
        signIn()
        val user = backend.state.user(userId) // only test code gives a user cards and a purchase
        // Two cards, with card_1 as primary. The purchase is one day old (86,400,000 ms) and costs
        // 3510 cents, that is $35.10, 10 % below the $39.00 price the screen shows.
        user.cards += listOf(Card("card_1", "Visa", "4242", 4, 2031, "Ann Lee"), Card("card_2", "Visa", "1881", 9, 2032, "Ann Lee"))
        user.primaryCardId = "card_1"
        user.purchases += Purchase("ch_1", System.currentTimeMillis() - 86_400_000L, 3510, "Monthly Membership", "card_1") // 10 % off
        val settings = openSettings(R.id.account_label)
        val account = settings.actualChild as SettingsAccountFragment
        val cards = list(account, R.id.cardList)
        val purchases = list(account, R.id.purchaseHistoryList)
        waitFor { cards.adapter?.itemCount == 2 && purchases.adapter?.itemCount == 1 }
        fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
        // The expected next billing date is one calendar month after the purchase, in the US "MMM
        // dd, yyyy" form.
        val next = Calendar.getInstance().apply { timeInMillis = user.purchases[0].created; add(Calendar.MONTH, 1) }
        assertEquals(listOf("\$39.00", "per month", "Billed Monthly", "Next billing date: " + SimpleDateFormat("MMM dd, yyyy", Locale.US).format(next.time)),
            listOf(R.id.price, R.id.period, R.id.billingTime, R.id.nextBillingTime).map { text(account.requireView(), it) })
        // The lists need a measure and layout before they have view holders. The purchase row is
        // read as a set of TextViews that must include the title and the amount.
        purchases.measure(0, 0); purchases.layout(0, 0, 1000, 1000); idle(1)
        val row = purchases.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertTrue((0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() }.containsAll(listOf("Monthly Membership", "\$35.10")))

        cards.measure(0, 0); cards.layout(0, 0, 1000, 1000); idle(1)
        // The second card shows only its last four digits. Tapping its row selects it, and
        // changeCard makes it the primary card on the backend.
        assertEquals("XXXX-1881", text(cards.findViewHolderForAdapterPosition(1)!!.itemView, R.id.creditCardNumber))
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        account.requireView().findViewById<View>(R.id.changeCard).performClick()
        waitFor { user.primaryCardId == "card_2" }

        account.requireView().findViewById<View>(R.id.txt_purchaseHistory).performClick()
        waitFor { (settings.actualChild as? PurchaseHistoryFragment)?.view != null }
        // The history screen's binding is bound again from its view to read showLoading and the
        // list. The wait ends when loading is false and the one purchase is listed.
        val history = DataBindingUtil.bind<SettingsPurchaseHistoryBinding>((settings.actualChild as PurchaseHistoryFragment).requireView())!!
        waitFor { history.showLoading == false && history.purchaseHistoryList.adapter?.itemCount == 1 }
    }

    /** Ends [count] finished workouts of the first profile on the backend, a day apart. */
    private fun workouts(count: Int) {
        val s = backend.state
        val profile = s.masterProfile(s.user(userId))
        // Uses the first backend video that is neither media nor in the Assessment category.
        val video = s.videos.first { !s.isMedia(it) && s.categoryOf(it).get("name").asString != "Assessment" }.get("id").asInt
        // Workout number it is dated it + 1 days back, so with count 2 they are one and two days
        // old; each is ended as finished.
        repeat(count) { s.workouts.add(Workout(s.newId(), userId, profile.id, video, System.currentTimeMillis() - 86_400_000L * (it + 1)).also { w -> s.endWorkout(w, true) }) }
    }

    @Test
    fun statsHistoryAndReplay() {
        signIn()
        workouts(2)
        val settings = openSettings(R.id.stats)
        val stats = settings.actualChild as SettingStatFragment
        // Two rows. After layout, tapping the first row shows details titled with the video of the
        // first stored workout, and imgGo starts a workout from there.
        waitFor { stats.adapter?.itemCount == 2 }
        stats.binding.rvWorkouts.measure(0, 0); stats.binding.rvWorkouts.layout(0, 0, 1000, 1000)
        stats.binding.rvWorkouts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { stats.binding.showDetails == true }
        assertEquals(backend.state.video(backend.state.workouts[0].videoId)!!.get("title").asString, stats.binding.workoutTitle.text.toString())
        stats.binding.imgGo.performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("StartWorkoutFragment") != null }
    }

    @Test
    fun statsPaging() {
        signIn()
        workouts(12)
        val stats = openSettings(R.id.stats).actualChild as SettingStatFragment
        // The first page holds ten of the twelve workouts, and one more load adds the last two.
        waitFor { stats.adapter?.itemCount == 10 }
        stats.loadMoreElements()
        waitFor { stats.adapter?.itemCount == 12 }
        // A further load finds nothing left and keeps the count at 12.
        stats.loadMoreElements(); idle()
        assertEquals(12, stats.adapter?.itemCount)
        // recreated by the system, the restored settings screens read the stored profile again
        controller!!.recreate(); idle()
    }

    @Test
    fun helpQuestions() {
        signIn()
        val support = openSettings(R.id.help).actualChild as SettingsSupportFragment
        // The expected count is the length of the data array in the app's QA.json asset.
        val topics = context.assets.open("QA.json").reader().readText().let { com.google.gson.JsonParser.parseString(it) }.asJsonObject.getAsJsonArray("data").size()
        assertEquals(topics, support.adapterQA.itemCount)
        val rv = list(support, R.id.rvQA)
        // Exact specs of 1000 by 5000 px give the list room to bind rows, so view holders exist
        // for positions 0 and 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1000, 5000)
        fun answers(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<RecyclerView>(R.id.rvQuestions)
        assertEquals(View.VISIBLE, answers(0).visibility) // the first topic opens with the screen
        // Opening the second topic collapses the first.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvTopic).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(answers(0).visibility, answers(1).visibility))
    }

    @Test
    fun termsAndConditions() {
        signIn()
        val settings = openSettings(R.id.manageProfile)
        settings.binding.termsAndContiditonsOption.performClick()
        waitFor { (settings.actualChild as? SettingsTermsFragment)?.view != null }
        val terms = shadowOf((settings.actualChild as SettingsTermsFragment).requireView().findViewById<WebView>(R.id.terms))
        // The WebView must end up holding the terms the backend serves.
        val text = backend.state.data.getAsJsonObject("terms").get("terms_of_service").asString
        waitFor { terms.lastLoadDataWithBaseURL?.data == text }
    }

    @Test
    fun tutorialPlayed() {
        signIn()
        val tutorials = openSettings(R.id.tutorials).actualChild as SettingsTutorialFragment
        val rv = list(tutorials, R.id.rvTutorials)
        // The row count must match the backend's tutorials(true). Tapping the first row sets that
        // tutorial as the binding's video.
        waitFor { rv.adapter?.itemCount == backend.state.tutorials(true).size() }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val binding = DataBindingUtil.bind<SettingsTutorialFragmentBinding>(tutorials.requireView())!!
        assertEquals(backend.state.tutorials(true)[0].asJsonObject.get("title").asString, binding.video!!.title)
    }

    @Test
    fun switchAndAddProfile() {
        signIn()
        val settings = openSettings(R.id.manageProfile)
        val rows = settings.binding.profileContainer
        assertEquals(3, rows.childCount) // ann, bob and the add row
        assertFalse(settings.binding.actionCancel.isEnabled) // the first profile can't be deleted
        // Tapping Bob's row switches the current profile without leaving settings. Delete then
        // becomes enabled, since Bob is not the first profile.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals("Bob", SharedPrefUtil.getCurrentUser(context)!!.givenName)
        assertEquals(SharedPrefUtil.getAccountsMap(context)[1]!!.id, SharedPrefUtil.getUserProfileId(context))
        assertTrue(settings.binding.actionCancel.isEnabled)
    }

    @Test
    fun unsavedChangesAskBeforeLeaving() {
        signIn()
        val settings = openSettings(R.id.manageProfile)
        (settings.actualChild as SettingsProfileFragment).binding.firstName.setText("Annie")
        settings.binding.profileContainer.getChildAt(2).performClick() // the add row
        idle(2)
        assertEquals(context.getString(R.string.alert_save_information), (dialogView(R.id.text_message) as android.widget.TextView).text.toString())
        // The unsaved name raises the save alert, and the add screen opens only after the positive
        // button is tapped.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("AddUserFragment"))
        dialogView(R.id.button_positive).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("AddUserFragment") != null }
    }

    @Test
    fun noAddRowWhenSlotsAreFull() {
        signIn(extra = 4)
        val settings = openSettings(R.id.manageProfile)
        // Four extras make five profiles and leave no add row; calling addUser directly opens
        // nothing.
        assertEquals(5, settings.binding.profileContainer.childCount)
        settings.addUser(); idle()
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("AddUserFragment"))
    }

    /** As OnboardingActivity.startAccountSettings opens Home while a payment has failed: the account alone, rows and other tabs inert. */
    @Test
    fun accountOnlyWhilePaymentFailed() {
        signIn()
        // The subscription is fetched through the app's repository and passed in the intent along
        // with redirectToAccount, so Home opens straight on the account screen.
        val subscription = SubscriptionRepository(SubscriptionService(context)).getSubscription().blockingFirst().dataOrThrow()
        val intent = Intent(context, HomeActivity::class.java).putExtra("account", SharedPrefUtil.getCurrentUser(context))
            .putExtra("redirectToAccount", true).putExtra("subscription", subscription)
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        home = controller!!.get()
        var settings: SettingsFragment? = null
        waitFor { settings = home.supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment; settings?.actualChild is SettingsAccountFragment }
        // Tapping a profile row and the tutorials option both leave Ann current and the account
        // screen showing.
        settings!!.binding.profileContainer.getChildAt(1).performClick()
        settings!!.binding.tutorialsOption.performClick(); idle()
        assertEquals("Ann", SharedPrefUtil.getCurrentUser(context)!!.givenName)
        assertTrue(settings!!.actualChild is SettingsAccountFragment)
    }
}
