/*
 * Checks how ScheduledVideo parses its schedule string as UTC and that it survives a Parcelable
 * round trip.
 */
package com.evdelio.model.output

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduledVideoTest {
    @Test
    fun scheduleTimeIsReadInUtc() {
        // 2021-03-04 is 62 days after 2021-01-01, giving 1609459200 + 5356800 = 1614816000. Adding
        // 10:15:30 = 36930 s gives 1614852930 s, so there is no local offset. A null string gives
        // 0.
        assertEquals(1_614_852_930_000L, ScheduledVideo(1, null, "2021-03-04T10:15:30.000Z").scheduleTimeMillis)
        assertEquals(0L, ScheduledVideo(1, null, null).scheduleTimeMillis)
    }

    @Test
    fun survivesAParcelWithItsVideoAndInstructor() {
        val scheduled = ScheduledVideo(
            5,
            VideoInfo.Video(
                id = 4, title = "Hills", duration = FilterOptions.Duration(3, "20"),
                instructor = Instructor(9, "Ann", "Lee", photo = Photo("https://img.example/ann.png"))
            ),
            "2021-03-04T10:15:30.000Z"
        )
        val parcel = Parcel.obtain()
        try {
            scheduled.writeToParcel(parcel, 0)
            // Rewinds the parcel before reading. Equality then covers the nested video and
            // instructor.
            parcel.setDataPosition(0)
            assertEquals(scheduled, ScheduledVideo.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
