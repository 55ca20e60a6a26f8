/*
 * Checks, under Robolectric, what starting EvdeLioApp leaves behind. The application object must
 * be the shared instance, and the update preferences must hold the recorded version name and code
 * with the first-launch flag cleared. A view inflated through ViewPump must get the app's default
 * font.
 */
package com.evdelio.app.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.evdelio.app.core.update.UPDATE_PREFS
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvdeLioAppTest {

    @Test
    fun startRecordsTheVersionAndGivesInflatedTextTheDefaultFont() {
        val app = RuntimeEnvironment.getApplication() as EvdeLioApp
        assertSame(app, EvdeLioApp.instance)

        val update = app.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE)
        assertEquals("4.1.0-Beta16", update.getString("LAST_VERSION", null))
        // With a default of -1, a missing key fails the check instead of passing it.
        assertEquals(20204090, update.getInt("LAST_VERSION_CODE", -1))
        // With a default of true, the check passes only if the key was stored as false.
        assertFalse(update.getBoolean("FIRST_LAUNCH", true))

        val text = LayoutInflater.from(ViewPumpContextWrapper.wrap(app))
            .inflate(android.R.layout.simple_list_item_1, null) as TextView
        // assertSame depends on TypefaceUtils caching each typeface it loads, so the same font
        // path gives back the same object.
        assertSame(TypefaceUtils.load(app.assets, EvdeLioApp.DEFAULT_FONT), text.typeface)
    }
}
