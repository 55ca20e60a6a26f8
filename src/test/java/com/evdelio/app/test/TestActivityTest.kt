/*
 * Checks that TestActivity shows its end-workout dialog, filled with sample data, on launch. It
 * covers the dialog's texts, its badge list, the rating boxes and the buttons that close and
 * reopen it.
 */
package com.evdelio.app.test

import android.os.Looper
import android.widget.Button
import com.evdelio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class TestActivityTest {

    @Test
    fun launchShowsTheEndWorkoutDialogWithItsSampleDataAndTheButtonShowsItAgain() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val dialog = activity.endWorkoutDialog
        // Pending main-looper work runs before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        val b = dialog.binding
        assertEquals("40 Min Kettlebell Floor", b.workoutTitle.text.toString())
        assertEquals("10", b.workoutCals.text.toString())
        assertEquals(activity.getString(R.string.hr_zone_val, 10, 100), b.tvHrZone1.text.toString())
        assertEquals(1, b.badgesList.adapter!!.itemCount)
        // A childCount of 1 shows the badge row was also laid out, not just counted by the
        // adapter.
        assertEquals(1, b.badgesList.childCount)

        // the rating boxes act as one choice
        b.rateWorkout1.isChecked = true
        // Checking the second box unchecks the first.
        b.rateWorkout2.isChecked = true
        assertFalse(b.rateWorkout1.isChecked)

        b.endWorkout.performClick()
        assertFalse(dialog.isShowing)
        // The activity's own button shows the same dialog object again.
        activity.findViewById<Button>(R.id.dialog_button).performClick()
        assertTrue(dialog.isShowing)
    }
}
