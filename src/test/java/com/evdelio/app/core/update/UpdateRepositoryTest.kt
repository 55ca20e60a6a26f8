/*
 * Checks that UpdateRepository.clearIfUpdate wipes the "app" preferences and the cache directory
 * when the version stored in "update" differs. It then records the new version, so a second call
 * keeps the data.
 */
package com.evdelio.app.core.update

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateRepositoryTest {

    @Test
    fun aNewVersionWipesTheAppDataAndCacheOnceThenTheDataStays() {
        val context = RuntimeEnvironment.getApplication()
        val appConfig = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val updateConfig = context.getSharedPreferences("update", Context.MODE_PRIVATE)
        // Seeds a version name and code that differ from those asserted after the call.
        updateConfig.edit().putString("LAST_VERSION", "4.1.0-Beta15").putInt("LAST_VERSION_CODE", 20204080).commit()
        appConfig.edit().putBoolean("user_logged_in", true).commit()
        val cached = File(context.cacheDir, "cached").apply { writeText("x") }

        val repository = UpdateRepository(appConfig, updateConfig)
        repository.clearIfUpdate(context)

        assertTrue(appConfig.all.isEmpty())
        assertFalse(cached.exists())
        assertEquals("4.1.0-Beta16", repository.lastVersion)
        assertEquals(20204090, repository.lastVersionCode)

        appConfig.edit().putBoolean("user_logged_in", true).commit()
        // The stored version now matches, so this call leaves the new flag in place.
        repository.clearIfUpdate(context)
        assertTrue(appConfig.getBoolean("user_logged_in", false))
    }
}
