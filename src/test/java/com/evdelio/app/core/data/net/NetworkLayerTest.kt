/*
 * Drives the app's services and repositories against the backend that the TestSession rule runs,
 * under Robolectric, and blocks on each Rx call with blockingFirst. The tests check that requests
 * act for the session and the chosen profile, and that a stale access token is refreshed and the
 * request retried. They also check that a 401 or 403 signs the tablet out and opens the splash
 * screen, and that image uploads are signed. Tokens and the chosen profile id live in shared
 * preferences, which both the app and the tests read.
 */
package com.evdelio.app.core.data.net

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.evdelio.app.core.data.net.service.AuthService
import com.evdelio.app.core.data.net.service.CloudinaryService
import com.evdelio.app.core.data.net.service.WorkoutService
import com.evdelio.app.view.splash.SplashActivity
import com.evdelio.app.viewmodel.repository.CloudinaryRepository
import com.evdelio.app.viewmodel.repository.ProfileRepository
import com.evdelio.app.viewmodel.repository.WorkoutRepository
import com.evdelio.app.util.TestSession
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.input.WorkoutInput
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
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

    /**
     * The rule runs around each test. Tests inspect backend.state and reset the app's target
     * through backend.server.
     */
    @get:Rule val backend = TestSession.Backend()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(SharedPrefUtil.PREF_NAME, Context.MODE_PRIVATE)
    /**
     * Field initializers run before rules apply, so building AuthService eagerly would happen
     * before the backend exists.
     */
    private val profiles by lazy { ProfileRepository(AuthService(context)) } // once the backend is up

    private fun signUp() = TestSession.signedIn(context)

    /** The HTTP status of the call's failure (blockingFirst wraps the adapter's checked HttpException). */
    private fun status(call: () -> Any): Int = (assertThrows(RuntimeException::class.java) { call() }.cause as HttpException).code()

    @Test
    fun requestsCarryTheSessionAndTheChosenProfile() {
        // extra adds a second profile named Sam to the account, and entry 1 of the accounts map is
        // that profile.
        val info = TestSession.signedIn(context, extra = listOf("Sam"))
        val second = SharedPrefUtil.getAccountsMap(context)[1]!!
        val workouts = WorkoutRepository(WorkoutService(context))
        // The workout is created for the second profile and then ended, so that it appears in that
        // profile's history.
        val workout = workouts.createWorkout(WorkoutInput(info.user!!.id, second.id, WorkoutInput.Asset(1))).blockingFirst().dataOrThrow()
        workouts.endWorkout(workout.id, true).blockingFirst()

        // Switching the stored profile id changes whose history comes back: the second profile
        // sees the workout and the first gets an empty list.
        SharedPrefUtil.setUserProfileId(context, second.id)
        assertEquals(listOf(workout.id), profiles.getWorkoutHistory(1).blockingFirst().data!!.map { it.id })
        SharedPrefUtil.setUserProfileId(context, info.profile!!.id)
        assertEquals(emptyList<Int>(), profiles.getWorkoutHistory(1).blockingFirst().data!!.map { it.id })
    }

    @Test
    fun aStaleAccessTokenIsRefreshedAndTheRequestRetried() {
        val info = signUp()
        // commit writes synchronously, so the next request already reads the stale token.
        prefs.edit().putString("access_token", "stale").commit()

        val list = profiles.getProfileList(info.user!!.id).blockingFirst().dataOrThrow()

        assertEquals(listOf(info.profile!!.id), list.map { it.id })
        val renewed = prefs.getString("access_token", null)
        assertNotEquals("stale", renewed)
        // The renewed token must be one that the backend has issued.
        assertTrue(backend.state.accessTokens.containsKey(renewed))
    }

    @Test
    fun a401Or403EndsTheSessionAndOpensTheSplashScreen() {
        val other = signUp()
        // Signing up again puts the tablet on the newer account, so asking for the first user's
        // profiles is refused with 403.
        signUp()
        assertEquals(403, status { profiles.getProfileList(other.user!!.id).blockingFirst() })
        // The refusal removes the stored access token.
        assertFalse(prefs.contains("access_token"))
        val app = shadowOf(context as Application)
        // nextStartedActivity returns the intent the app fired, which shows that the splash screen
        // was opened.
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // A refused refresh is not retried: the 401 reaches the caller and signs the tablet out.
        val info = signUp()
        // The stale access token is rejected, and the unknown refresh token makes the refresh fail
        // as well.
        prefs.edit().putString("access_token", "stale").putString("refresh_token", "unknown").commit()
        assertEquals(401, status { profiles.getProfileList(info.user!!.id).blockingFirst() })
        // The failed refresh also removes the refresh token.
        assertFalse(prefs.contains("refresh_token"))
        assertEquals(SplashActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aPhotoUploadIsSignedAndStored() {
        val file = File(context.cacheDir, "me.png")
        // A 4 by 3 PNG in the cache directory gives a file whose width and bytes can be checked
        // after the upload.
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file)
        val cloudinary = CloudinaryRepository(CloudinaryService())

        val image = cloudinary.uploadCloudinaryImage(context, file, null).blockingFirst()
        assertEquals(4, image.width)
        // The copy stored at secureUrl must match the uploaded bytes exactly.
        assertTrue(URL(image.secureUrl).readBytes().contentEquals(file.readBytes()))
        // Passing the earlier URL replaces that image, so the public id stays the same.
        val replaced = cloudinary.uploadCloudinaryImage(context, file, image.secureUrl).blockingFirst()
        assertEquals(image.publicId, replaced.publicId)

        // The test changes this system property before the last upload, and the backend must
        // answer that upload with 401.
        System.setProperty("evdelio.cloudinary.api_secret", "wrong")
        try {
            assertEquals(401, status { cloudinary.uploadCloudinaryImage(context, file, null).blockingFirst() })
        } finally {
            // pointAppHere runs whether or not the 401 check passed, after the system property was
            // changed.
            backend.server.pointAppHere()
        }
    }
}
