/*
 * Drives each onboarding flow through the real activities and fragments under Robolectric, with
 * TestSession.Backend as the server, and checks the outcome in backend.state and SharedPrefUtil.
 * The helpers build on each other. waitFor and idle pump the main looper, and screen and view
 * resolve ids within the top OnboardingActivity fragment. account seeds users through the app's
 * own sign-up call, and signIn goes from the splash login to the OnboardingActivity it starts.
 * createAccount, answerQuestionnaire, checkoutToPayment and pay each fill one screen and tap its
 * button. Each form helper expects its screen to be showing already, so tests call them in flow
 * order and wait for the next fragment between steps.
 */
package com.evdelio.app.view.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.app.R
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.util.TestSession
import com.evdelio.app.view.camera.MyxCameraActivity
import com.evdelio.app.view.custom.Dropdown
import com.evdelio.app.view.home.HomeActivity
import com.evdelio.app.view.onboarding.createProfileWFB.CreateProfileWFBFragment
import com.evdelio.app.view.onboarding.firstGreeting.FirstGreetingFragment
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.backend.User
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.output.Account
import com.evdelio.ui.dialog.ButtonDialog
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The onboarding jobs, each from its start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class OnboardingJobsTest {

    /**
     * The rule gives each test its own backend state; account, the paid and status setters and
     * every assertion on users and profiles go through backend.state.
     */
    @get:Rule val backend = TestSession.Backend()
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each round advances the main looper 100 ms, checks, then sleeps 20 ms for background
     * threads, for up to 150 rounds. The looper runs before the first check, so posted work is
     * flushed even when the condition already holds. If it never holds, the final assert fails
     * with a fixed message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Settles without a condition: ten rounds of 100 ms looper time plus a 20 ms sleep, used where
     * a test asserts that something did not happen and so has nothing to wait on.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, MILLISECONDS); Thread.sleep(20) }

    /**
     * Only an OnboardingActivity has a screen; for any other activity, such as the splash, this is
     * null and view falls back to the window. The container id comes from the dashboard module's
     * R.
     */
    private fun Activity.screen(): Fragment? =
        (this as? OnboardingActivity)?.supportFragmentManager?.findFragmentById(com.evdelio.dashboard.R.id.root)

    /** A view of the screen on top (several screens use the same ids). */
    private fun <T : View> Activity.view(id: Int): T = (screen()?.view ?: window.decorView).findViewById(id)

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Casts the latest dialog to ButtonDialog, so a caller must know one is showing (the zip check
     * waits for it first) or the cast throws.
     */
    private fun dialogMessage() = ((dialog() as ButtonDialog).binding.message).toString()

    /** An account made by the app's sign-up call, with the extra profiles named, as the stand-in holds it. */
    private fun account(email: String, vararg more: String): User {
        // Sign-up runs through ProfileRepository with profile number 0, and blockingFirst holds
        // until its first result, so the backend already has the user on the next line. single
        // fails if the email matches no user or several. The extra profiles are written straight
        // into backend state, each with family name Lee.
        val profiles = ProfileRepository(AuthService(context))
        profiles.signUp(UserInformationInput("Cy", "Lee", email, "Secret1").withProfileNumber(0)).blockingFirst()
        val user = backend.state.users.single { it.email == email }
        more.forEach { backend.state.createProfile(user, com.google.gson.JsonObject().apply { addProperty("given_name", it); addProperty("family_name", "Lee") }) }
        return user
    }

    /** Signs in on the splash screen's login card and opens the onboarding screen it starts. */
    private fun signIn(email: String): OnboardingActivity {
        // The oldUser extra opens the splash on its login card; idle lets its setup finish before
        // the fields are typed.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("oldUser", true)).setup().get()
        idle()
        splash.type(R.id.et_email, email)
        splash.type(R.id.loginPassword, "Secret1")
        splash.findViewById<View>(R.id.btn_login).performClick()
        // peek leaves the started intent in place so the next line can take it and build the
        // onboarding screen from it; which fragment shows then depends on the account, so callers
        // wait for it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    private fun openSignUpForm(): OnboardingActivity {
        // Each tap swaps the fragment asynchronously, so every step waits for the next screen
        // before tapping the button on it.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        waitFor { activity.screen() is WelcomeFragment }
        activity.click(R.id.getStarted)
        waitFor { activity.screen() is WelcomeSetupFragment }
        activity.click(R.id.continueSetup)
        waitFor { activity.screen() is CreateProfileFragment }
        return activity
    }

    private fun createAccount(activity: Activity, email: String, password: String, verify: String = password) {
        activity.type(R.id.firstName, "Ann")
        activity.type(R.id.lastName, "Lee")
        // The email field is a MyxEditText wrapper, so the text goes into its inner etField.
        activity.view<com.evdelio.app.view.custom.MyxEditText>(R.id.email).etField.setText(email)
        activity.type(R.id.password, password)
        activity.type(R.id.loginPasswordVerify, verify)
        activity.click(R.id.agreeTerms)
        // Lets any work posted by the terms tap run before the create button is tapped.
        idle()
        activity.click(R.id.createProfile)
    }

    /** Answers the fitness questionnaire the way its pickers and dialogs do, and sends it. */
    private fun answerQuestionnaire(activity: Activity) {
        // Sets the dropdowns directly and accepts the birthday dialog with its default date. Each
        // dialog() call reads the latest dialog, so each dialog must have been opened by the tap
        // just before it.
        activity.view<Dropdown>(R.id.gender).selectedValue = "Female"
        activity.click(R.id.birthday)
        dialog().findViewById<View>(R.id.btn_ok).performClick()
        activity.click(R.id.height)
        // 5 ft 10 in, which the tests later expect stored as height 70 (5 × 12 + 10).
        dialog().findViewById<EditText>(R.id.feet).setText("5")
        dialog().findViewById<EditText>(R.id.inches).setText("10")
        dialog().findViewById<View>(R.id.btn_ok).performClick()
        activity.click(R.id.weight)
        dialog().findViewById<EditText>(R.id.weight).setText("150")
        dialog().findViewById<View>(R.id.btn_ok_weight).performClick()
        // The tests expect index 1 here to come back as fitness level id 2.
        activity.view<Dropdown>(R.id.fitness_level).indexSelected = 1
        activity.view<Dropdown>(R.id.times_week).indexSelected = 0
        activity.view<Dropdown>(R.id.time_session).indexSelected = 0
        activity.view<Dropdown>(R.id.average_stress).indexSelected = 2
        activity.click(R.id.continueSubscription)
    }

    /** From the plans to the payment step, through the billing address. */
    private fun checkoutToPayment(activity: Activity, zip: String = "62701") {
        // Waits until the plans' continue button is enabled. The billing step's button shares the
        // id continueSubscription, and view resolves it within whichever screen is on top.
        waitFor { activity.view<View>(R.id.continueSubscription).isEnabled }
        activity.click(R.id.continueSubscription)
        waitFor { activity.screen() is CheckoutFragment }
        // zip defaults to a valid US code; a test passes another one to reach the zip check.
        listOf(R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.email to "ann@example.com", R.id.address to "1 Main St",
            R.id.city to "Springfield", R.id.state to "IL", R.id.country to "US", R.id.zipCode to zip).forEach { (id, text) -> activity.type(id, text) }
        activity.click(R.id.continueSubscription)
    }

    private fun pay(activity: Activity) {
        // Whether the charge goes through depends on the account: the paid waiting-for-bike
        // account reaches the receipt, the unpaid one gets a decline.
        listOf(R.id.cardholderName to "Ann Lee", R.id.cardNumber to "4242424242424242", R.id.month to "12", R.id.year to "2099",
            R.id.cvv to "123").forEach { (id, text) -> activity.type(id, text) }
        activity.click(R.id.continueSubscription)
    }

    @Test
    fun signUpCreatesTheMasterAccountAndOpensTheQuestionnaire() {
        // Stores different terms first, so the later assertion shows the form loads the served
        // terms rather than these.
        SharedPrefUtil.storeTermsAndConditions(context, "<p>Older terms</p>")
        val activity = openSignUpForm()
        val form = (activity.screen() as CreateProfileFragment).binding

        // The photo: the camera screen saves its frame, the upload goes to the image host.
        activity.click(R.id.camera)
        // The camera button starts the camera for a result. The test builds that activity itself
        // and hands its result code back. The photo counts as uploaded once the stored URL starts
        // with http.
        val shot = shadowOf(activity).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(MyxCameraActivity::class.java, shot.intent).setup().get()
        camera.findViewById<View>(R.id.take_photo).performClick()
        camera.findViewById<View>(R.id.use_photo).performClick()
        shadowOf(activity).receiveResult(shot.intent, shadowOf(camera).resultCode, null)
        waitFor { SharedPrefUtil.getUserPhotoUrl(context).orEmpty().startsWith("http") }

        assertFalse(form.createProfile.isEnabled) // terms not accepted yet
        createAccount(activity, "ann@example.com", "secret") // no digit or sign
        idle()
        assertTrue(form.firstName.getGlobalVisibleRect(Rect())) // the form is still in view after "I agree"
        assertEquals(backend.state.data.getAsJsonObject("terms").get("terms_of_service").asString,
            shadowOf(form.termsOfService).lastLoadDataWithBaseURL.data) // the served terms, not the older stored ones
        // No user with this email reaches the backend after the rejected password.
        assertTrue(backend.state.users.none { it.email == "ann@example.com" })

        createAccount(activity, "ann@example.com", "Secret1")
        // With the valid password the questionnaire opens, and the new user's photo URL, id and
        // signed-in flag match what the app stored.
        waitFor { activity.screen() is SetupProfileFragment }
        val user = backend.state.users.single { it.email == "ann@example.com" }
        assertEquals(SharedPrefUtil.getUserPhotoUrl(context), user.photoUrl)
        assertEquals(user.id, SharedPrefUtil.getUserId(context))
        assertTrue(SharedPrefUtil.isUserLoggedIn(context))
    }

    @Test
    fun theQuestionnaireEditsTheNewProfileThenOffersThePlans() {
        val activity = openSignUpForm()
        createAccount(activity, "bo@example.com", "Secret1")
        waitFor { activity.screen() is SetupProfileFragment }

        activity.click(R.id.weight)
        // 400 triggers the error label and keeps OK disabled; the dialog is closed before the
        // questionnaire opens it again.
        dialog().findViewById<EditText>(R.id.weight).setText("400")
        idle()
        assertTrue(dialog().findViewById<View>(R.id.lbl_error_message).isShown)
        assertFalse(dialog().findViewById<View>(R.id.btn_ok_weight).isEnabled)
        dialog().findViewById<View>(R.id.close).performClick()
        answerQuestionnaire(activity)

        waitFor { activity.screen() is StartSubscriptionFragment }
        // The questionnaire edits the profile the sign-up made; with these answers the height
        // comes out as 70 inches and the weight as 150.
        val profile = backend.state.profiles.single { it.userId == SharedPrefUtil.getUserId(context) }.fields
        assertEquals("Female", profile.get("gender").asString)
        assertEquals(70, profile.get("height").asInt)
        assertEquals(150, profile.get("weight").asInt)
        assertEquals(2, profile.getAsJsonObject("fitness_level").get("id").asInt)
    }

    @Test
    fun aWaitingForBikeAccountCreatesItsProfileAndCompletesOnboardingAtTheReceipt() {
        // Bought on the web: no profile yet, paid (only test code sets a user paid).
        val user = User(backend.state.newId(), "wfb@example.com", "Secret1", System.currentTimeMillis())
        // With this status and no profile, signing in leads to FirstGreetingFragment, which the
        // test waits for next.
        user.waitingForBikeStatus = "PENDING_TABLET_ONBOARDING"
        user.paid = true
        backend.state.users.add(user)

        val activity = signIn("wfb@example.com")
        waitFor { activity.screen() is FirstGreetingFragment }
        activity.click(R.id.btn_lets_do_it)
        waitFor { activity.screen() is CreateProfileWFBFragment }
        activity.type(R.id.etFirstName, "Dee")
        activity.type(R.id.etLastName, "Wong")
        activity.click(R.id.agreeTerms)
        activity.click(R.id.btn_continue)
        waitFor { activity.screen() is SetupProfileFragment }
        answerQuestionnaire(activity)
        waitFor { activity.screen() is StartSubscriptionFragment }
        // The waiting-for-bike form made exactly one profile, and the app took it as the current
        // user.
        val profile = backend.state.profilesOf(user).single()
        assertEquals("Dee", profile.fields.get("given_name").asString)
        assertEquals(profile.id, SharedPrefUtil.getCurrentUser(context)!!.id)

        checkoutToPayment(activity)
        waitFor { activity.screen() is CheckoutPaymentFragment }
        // The coupon brings the total to $35.10; the receipt bills the same amount, read as the
        // text before the first space.
        activity.type(R.id.txt_promo_code, "welcome10")
        activity.click(R.id.btn_apply_coupon)
        waitFor { activity.view<TextView>(R.id.total).text == "$35.10" }
        pay(activity)
        waitFor { activity.screen() is ReceiptFragment }
        assertEquals("$35.10", activity.view<TextView>(R.id.billed).text.toString().substringBefore(" "))
        activity.click(R.id.letsWorkout)
        waitFor { activity.screen() is WalkthroughFragment }
        // Finishing from the receipt marks the status as completed both on the backend user and in
        // local preferences.
        assertEquals("ONBOARDING_COMPLETED", user.waitingForBikeStatus)
        assertEquals("ONBOARDING_COMPLETED", SharedPrefUtil.getPendingOnBoarding(context))
    }

    @Test
    fun aPurchaseChecksAddressAndCouponAndEndsDeclinedForAnUnpaidAccount() {
        // This sign-in only stores the accounts. The test then opens onboarding directly with the
        // subscription extra, as the membership button does, and waits for the single plan.
        account("dan@example.com")
        signIn("dan@example.com")
        waitFor { SharedPrefUtil.getAccountsMap(context).isNotEmpty() }
        // "Activate membership" opens onboarding on the plans.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent(context, OnboardingActivity::class.java).putExtra("subscription", true)).setup().get()
        waitFor { activity.view<RecyclerView>(R.id.rv_plans).adapter?.itemCount == 1 }

        // ABC fails the zip check for the US, so the billing step shows a ButtonDialog and stays
        // put; after the correction the same button reaches payment.
        checkoutToPayment(activity, zip = "ABC")
        waitFor { dialog() is ButtonDialog }
        assertEquals("The zip code is not valid for this country", dialogMessage())
        activity.type(R.id.zipCode, "62701")
        activity.click(R.id.continueSubscription)
        waitFor { activity.screen() is CheckoutPaymentFragment }

        // The expired code only raises a dialog; the valid code lowers the total.
        activity.type(R.id.txt_promo_code, "SUMMER2020")
        activity.click(R.id.btn_apply_coupon)
        waitFor { dialogMessage() == "This coupon has expired" }
        activity.type(R.id.txt_promo_code, "welcome10")
        activity.click(R.id.btn_apply_coupon)
        waitFor { activity.view<TextView>(R.id.total).text == "$35.10" }
        pay(activity)
        // After the decline the payment screen stays up with its button enabled again.
        waitFor { dialogMessage() == "Your card was declined" }
        assertTrue(activity.screen() is CheckoutPaymentFragment)
        assertTrue(activity.view<View>(R.id.continueSubscription).isEnabled)

        // Two presses of back return to the plans, where skipping starts Home.
        activity.onBackPressed()
        activity.onBackPressed()
        waitFor { activity.screen() is StartSubscriptionFragment }
        activity.click(R.id.skipSubscription)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWalkthroughListsTheTutorialsAndOpensOneInThePreview() {
        account("eve@example.com")
        val activity = signIn("eve@example.com")
        waitFor { SharedPrefUtil.getAccountsMap(context).isNotEmpty() }
        activity.startWalkthroughFragment(false) // as the receipt does
        waitFor { activity.view<RecyclerView>(R.id.video_tutorial_list)?.adapter?.itemCount == 2 }
        val list = activity.view<RecyclerView>(R.id.video_tutorial_list)
        // The list needs a measure and layout before getChildAt returns a row to tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        waitFor { activity.screen() is TutorialPreviewFragment }
        assertEquals("Meet your tablet", activity.view<TextView>(R.id.title)?.text?.toString())
    }

    @Test
    fun theProfilePickerOpensHomeWithTheChosenProfile() {
        // One extra profile gives three cards: the master account, Gus at index 1 and the add card
        // at index 2.
        val user = account("fay@example.com", "Gus")
        val activity = signIn("fay@example.com")
        waitFor { activity.screen() is LoginFragment && activity.view<ViewGroup>(R.id.profileContainer).childCount == 3 }
        // This account is unpaid, so the add card leaves the login screen in place; idle is used
        // because there is nothing to wait for.
        activity.view<ViewGroup>(R.id.profileContainer).getChildAt(2).findViewById<View>(R.id.txt_add_user).performClick()
        idle()
        assertTrue(activity.screen() is LoginFragment) // adding a profile needs a paid subscription
        activity.view<ViewGroup>(R.id.profileContainer).getChildAt(1).findViewById<View>(R.id.profile_image).performClick()

        // Choosing Gus starts Home with his account (profile number 1) in the intent and stores
        // his id as the current profile.
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val gus = backend.state.profilesOf(user).single { it.number == 1 }
        assertEquals(gus.id, home.getParcelableExtra<Account>("account")!!.id)
        assertEquals(gus.id, SharedPrefUtil.getUserProfileId(context))
    }

    @Test
    fun aLapsedSubscriptionLeavesOnlyTheMasterAccountSettings() {
        val user = account("gil@example.com", "Hal")
        // With the subscription cancelled, the login screen shows its error banner.
        user.cancelled = true
        val activity = signIn("gil@example.com")
        waitFor { activity.screen() is LoginFragment && activity.view<ViewGroup>(R.id.profileContainer).childCount == 3 }
        assertTrue(activity.view<View>(R.id.rl_error).isShown)
        val cards = activity.view<ViewGroup>(R.id.profileContainer)
        // Tapping the family profile starts nothing, while the master card opens Home with
        // redirectToAccount set.
        cards.getChildAt(1).findViewById<View>(R.id.profile_image).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        cards.getChildAt(0).findViewById<View>(R.id.profile_image).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, settings.component!!.className)
        assertTrue(settings.getBooleanExtra("redirectToAccount", false))
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    fun aFamilyProfileIsCreatedOnTheServerThenAnswersTheQuestionnaire() {
        val user = account("ida@example.com")
        user.paid = true // adding needs an active subscription; only test code sets it
        val activity = signIn("ida@example.com")
        // Without extra profiles the container holds the master card and the add card, which is at
        // index 1.
        waitFor { activity.screen() is LoginFragment && activity.view<ViewGroup>(R.id.profileContainer).childCount == 2 }
        activity.view<ViewGroup>(R.id.profileContainer).getChildAt(1).findViewById<View>(R.id.txt_add_user).performClick()
        waitFor { activity.screen() is AddUserFragment }
        assertNotNull(activity.view<View>(R.id.add_user).background) // the button can be seen
        activity.type(R.id.firstName, "Jo")
        activity.type(R.id.lastName, "Lee")
        activity.view<com.evdelio.app.view.custom.MyxEditText>(R.id.email).etField.setText("jo@example.com")
        activity.click(R.id.zoom)
        assertEquals(1800, activity.view<View>(R.id.bottomCard).layoutParams.height) // the enlarged terms: 600dp at 3x
        activity.click(R.id.agreeTerms)
        activity.click(R.id.add_user)
        // Adding creates profile number 1 on the server and makes it the current profile before
        // the questionnaire opens.
        waitFor { activity.screen() is SetupProfileFragment }
        val jo = backend.state.profilesOf(user).single { it.number == 1 }
        assertEquals("Jo", jo.fields.get("given_name").asString)
        assertEquals(jo.id, SharedPrefUtil.getUserProfileId(context))

        answerQuestionnaire(activity)
        // For an added family profile the questionnaire ends at the walkthrough rather than at the
        // plans, and the height answer reaches the server as 70.
        waitFor { activity.screen() is WalkthroughFragment }
        assertEquals(70, jo.fields.get("height").asInt)
    }

    @Test
    fun noProfileCanBeAddedBeyondFive() {
        // Four extras plus the master make five profiles.
        val user = account("kim@example.com", "A", "B", "C", "D")
        user.paid = true
        val activity = signIn("kim@example.com")
        waitFor { activity.screen() is LoginFragment && activity.view<ViewGroup>(R.id.profileContainer).childCount == 5 }
        // Idles another second so a late add card would show before the count is checked again.
        // With no card to tap, the test then calls addUser directly, and it answers with the
        // maximum-profiles dialog.
        idle()
        assertEquals(5, activity.view<ViewGroup>(R.id.profileContainer).childCount) // no "+" card
        (activity.screen() as LoginFragment).addUser()
        assertEquals(context.getString(R.string.maximum_number_profiles), dialogMessage())
    }

    @Test
    fun thePasswordRulesAndItsRepeatGateTheSignUp() {
        val activity = openSignUpForm()
        val form = (activity.screen() as CreateProfileFragment).binding
        // Sets the password and reads the four rule checkboxes in order: minimum length,
        // upper/lower, special character, no spaces.
        fun rules(password: String): List<Boolean> {
            form.password.setText(password)
            return listOf(form.cbMinChar, form.cbUpperLower, form.cbSpecialChar, form.cbNoSpaces).map { it.isChecked }
        }
        // "ab1" has 3 characters and fails only the length rule. "123456" fails only upper/lower.
        // "abcdef" fails only the special-character rule. "abc 12" fails only the space rule.
        // "abc!de" passes all four.
        assertEquals(listOf(false, true, true, true), rules("ab1"))
        assertEquals(listOf(true, false, true, true), rules("123456"))
        assertEquals(listOf(true, true, false, true), rules("abcdef"))
        assertEquals(listOf(true, true, true, false), rules("abc 12"))
        assertEquals(listOf(true, true, true, true), rules("abc!de"))

        // A valid password with a different repeat gets the mismatch message, and no user reaches
        // the backend.
        createAccount(activity, "max@example.com", "Secret1", verify = "Secret2")
        idle()
        assertEquals(context.getString(R.string.wrong_password_verify), dialogMessage())
        assertTrue(backend.state.users.none { it.email == "max@example.com" })
    }
}
