/*
 * Checks FirebaseRemoteUtil under Robolectric. fetchRemoteFlags must call its callback once the
 * main looper is idled, and the getters must then give the expected default values.
 * getFeatureFlags must parse the flag JSON and keep a flag only when the given version code has
 * reached its since_version_code.
 */
package com.evdelio.utils

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteUtilTest {

    /**
     * Runs before each test, so every test starts from an initialised util.
     */
    @Before
    fun setUp() = FirebaseRemoteUtil.init()

    @Test
    fun fetchRunsTheCallbackAndGettersAnswerFromTheShippedDefaults() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var fetched = false
        FirebaseRemoteUtil.fetchRemoteFlags(activity) { fetched = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetched)
        assertTrue(FirebaseRemoteUtil.isMyxMediaAvailable())
        assertEquals("0.9", FirebaseRemoteUtil.getWorkoutCompletedPercentage())
        assertEquals(10, FirebaseRemoteUtil.getTimeOutConfig()?.hr_connection_time_out)
        assertEquals(0.2f, FirebaseRemoteUtil.getStartVolumeConfig()?.tablet?.music)
    }

    @Test
    fun featureFlagsAreParsedFromJsonAndKeptOnlyFromTheirVersionOn() {
        val flags = FirebaseRemoteUtil.getFeatureFlags(20204090)
        assertEquals(1, flags.size)
        assertEquals(20204090L, flags[0].since_version_code)
        assertTrue(flags[0].feature.skip_songs && flags[0].feature.peak_performance)

        // At 20204089, one below since_version_code, the single flag is left out.
        assertTrue(FirebaseRemoteUtil.getFeatureFlags(20204089).isEmpty())
    }
}
