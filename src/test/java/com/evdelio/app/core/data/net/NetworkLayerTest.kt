package com.evdelio.app.core.data.net

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.data.net.service.CloudinaryService
import com.evdelio.app.core.data.net.service.CreditCardService
import com.evdelio.app.core.data.net.service.InstructorService
import com.evdelio.app.core.data.net.service.MyxMediaService
import com.evdelio.app.core.data.net.service.SpecialtyProgramService
import com.evdelio.app.core.data.net.service.SubscriptionService
import com.evdelio.app.core.data.net.service.TutorialVideoService
import com.evdelio.app.core.data.net.service.VodService
import com.evdelio.app.core.data.net.service.WorkoutService
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.CreditCardRepository
import com.evdelio.app.viewmodel.repository.InstructorRepository
import com.evdelio.app.viewmodel.repository.MyxMediaRepository
import com.evdelio.app.viewmodel.repository.PeakPerformanceRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.SubscriptionRepository
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.app.viewmodel.repository.WalkthroughRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.backend.BackendServer
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.BillingAddressInput
import com.evdelio.model.input.SubscriptionInput
import com.evdelio.model.input.UserInformationInput
import com.evdelio.model.input.WorkoutInput
import com.evdelio.model.output.HeartRateMetric
import com.evdelio.model.output.LoginInfo
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's services and repositories, built as Injection builds them, against the backend
 * stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    companion object {
        private lateinit var backend: BackendServer
        private var accounts = 0

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
            backend.pointAppHere()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE)
    private val profiles = ProfileRepository(AuthService(context))

    /** Signs up a new account and keeps its session the way the sign-in screens do. */
    private fun signUp(): LoginInfo {
        val input = UserInformationInput("Ann", "Lee", "ann${++accounts}@example.com", "secret1").withProfileNumber(0)
        val info = profiles.signUp(input).blockingFirst().dataOrThrow()
        SharedPrefUtil.createLoginSession(context, info.user!!.authToken!!, info.isAdmin, info.user!!.id,
            info.profile!!.id, info.accessToken, info.refreshToken)
        return info
    }

    /** The HTTP status of the call's failure (blockingFirst wraps the adapter's checked HttpException). */
    private fun status(call: () -> Any): Int = (assertThrows(RuntimeException::class.java) { call() }.cause as HttpException).code()

    @Test
    fun requestsCarryTheSessionAndTheChosenProfile() {
        val info = signUp()
        val second = profiles.createProfile(info.user!!.id, UserInformationInput("Sam", "Lee")).blockingFirst().dataOrThrow()
        val workouts = WorkoutRepository(WorkoutService(context))
        val workout = workouts.createWorkout(WorkoutInput(info.user!!.id, second.id, WorkoutInput.Asset(1))).blockingFirst().dataOrThrow()
        workouts.endWorkout(workout.id, true).blockingFirst()

        SharedPrefUtil.setUserProfileId(context, second.id)
        assertEquals(listOf(workout.id), profiles.getWorkoutHistory(1).blockingFirst().data!!.map { it.id })
        SharedPrefUtil.setUserProfileId(context, info.profile!!.id)
        assertEquals(emptyList<Int>(), profiles.getWorkoutHistory(1).blockingFirst().data!!.map { it.id })
    }

    @Test
    fun aStaleAccessTokenIsRefreshedAndTheRequestRetried() {
        val info = signUp()
        prefs.edit().putString("access_token", "stale").commit()

        val list = profiles.getProfileList(info.user!!.id).blockingFirst().dataOrThrow()

        assertEquals(listOf(info.profile!!.id), list.map { it.id })
        val renewed = prefs.getString("access_token", null)
        assertNotEquals("stale", renewed)
        assertTrue(backend.state.accessTokens.containsKey(renewed))
    }

    @Test
    fun a401Or403EndsTheSessionAndOpensTheSplashScreen() {
        val other = signUp()
        signUp()
        assertEquals(403, status { profiles.getProfileList(other.user!!.id).blockingFirst() })
        assertFalse(prefs.contains("access_token"))
        val app = shadowOf(context as Application)
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // A refused refresh is not retried: the 401 reaches the caller and signs the tablet out.
        val info = signUp()
        prefs.edit().putString("access_token", "stale").putString("refresh_token", "unknown").commit()
        assertEquals(401, status { profiles.getProfileList(info.user!!.id).blockingFirst() })
        assertFalse(prefs.contains("refresh_token"))
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aWorkoutEndsWithASummaryOfItsMetricsAndAnAssessmentGivesAScore() {
        val info = signUp()
        val workouts = WorkoutRepository(WorkoutService(context))
        val assessment = VodRepository(VodService(context)).getAssessmentVideo().blockingFirst().dataOrThrow()
        val workout = workouts.createWorkout(WorkoutInput(info.user!!.id, info.profile!!.id, WorkoutInput.Asset(assessment.id!!)))
            .blockingFirst().dataOrThrow()
        // One sample a second: 60 s at 100 bpm, then 60 s at 150 bpm, one calorie every 10 s.
        val samples = (0 until 120).map { HeartRateMetric.Info("${1_600_000_000 + it}", if (it < 60) 100 else 150, "$it", it / 10) }
        workouts.recordWorkoutMetric(workout.id, HeartRateMetric(samples)).blockingFirst().dataOrThrow()

        val end = workouts.endWorkout(workout.id, true).blockingFirst().data!!

        assertEquals(11, end.workoutSummary!!.totalCalories)
        assertEquals(125, end.workoutSummary!!.avgHr)
        assertEquals(150, end.workoutSummary!!.maxHr)
        // No birth date: the zones of age 20, maximum 194 bpm, zone 1 below 136, zone 2 below 165.
        assertEquals(listOf(60, 60, 0), end.zones!!.map { it.timeInSeconds })
        assertEquals(listOf("welcome"), end.badges!!.map { it.slug })
        val score = workouts.getMyxScore(workout.id).blockingFirst().dataOrThrow()
        assertEquals(47.9f, score.myxScore, 0.01f)
        assertEquals(48, profiles.getProfile(info.user!!.id, info.profile!!.id).blockingFirst().dataOrThrow().latestMyxScoreRound())
    }

    @Test
    fun catalogueCallsAnswerFromTheCatalogue() {
        signUp()
        val bike = VodRepository(VodService(context)).getFilteredVideos(category = 1, difficulty = 1).blockingFirst()
        assertEquals(listOf("Long Steady Miles", "Easy Spin"), bike.data!!.map { it.title })
        assertEquals(2, WalkthroughRepository(TutorialVideoService(context)).getTutorials(false).blockingFirst().data!!.size)
        val program = PeakPerformanceRepository(SpecialtyProgramService(context)).getMySpecialtyProgram("peak-performance").blockingFirst().dataOrThrow()
        assertEquals(listOf(3, 3), program.weeks.map { it.days.size })
        assertEquals("Newsy Live", MyxMediaRepository(MyxMediaService(context)).getMyxMediaLiveVideo("newsy").blockingFirst().dataOrThrow().title)
        assertEquals(5, InstructorRepository(InstructorService(context)).getInstructors().blockingFirst().dataOrThrow().size)
    }

    @Test
    fun billingAnswersUnpaidAndDeclinesCards() {
        val info = signUp()
        val billing = SubscriptionRepository(SubscriptionService(context))
        assertFalse(billing.getSubscription().blockingFirst().dataOrThrow().isAllowedToWatchVideos())
        assertEquals(10, billing.validateCoupon("welcome10").blockingFirst().dataOrThrow().percentOff)
        val address = billing.saveBillingAddress(BillingAddressInput("Ann", "Lee", "ann@example.com", "1 Main St", "",
            "Springfield", "IL", "US", "62701")).blockingFirst().dataOrThrow()
        assertEquals(402, status { billing.subscribe(SubscriptionInput(address, "monthly-v2", "tok_visa")).blockingFirst() })
        assertEquals(emptyList<Any>(), CreditCardRepository(CreditCardService(context)).getCards(info.user!!.id).blockingFirst().dataOrThrow().cards)

        backend.state.user(info.user!!.id).paid = true // only test code sets a user to paid
        assertTrue(billing.getSubscription().blockingFirst().dataOrThrow().isAllowedToWatchVideos())
    }

    @Test
    fun aPhotoUploadIsSignedAndStored() {
        val file = File(context.cacheDir, "me.png")
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file)
        val cloudinary = CloudinaryRepository(CloudinaryService())

        val image = cloudinary.uploadCloudinaryImage(context, file, null).blockingFirst()
        assertEquals(4, image.width)
        assertTrue(URL(image.secureUrl).readBytes().contentEquals(file.readBytes()))
        val replaced = cloudinary.uploadCloudinaryImage(context, file, image.secureUrl).blockingFirst()
        assertEquals(image.publicId, replaced.publicId)

        System.setProperty("evdelio.cloudinary.api_secret", "wrong")
        try {
            assertEquals(401, status { cloudinary.uploadCloudinaryImage(context, file, null).blockingFirst() })
        } finally {
            backend.pointAppHere()
        }
    }
}
