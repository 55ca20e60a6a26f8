/*
 * Checks the video mappers: VideoInfo.Video to the domain video and back, and a Video or a
 * WorkoutHistory to a banner workout.
 */
package com.evdelio.app.core.mapper

import com.evdelio.core.domain.model.Level
import com.evdelio.core.domain.model.Type
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.Photo
import com.evdelio.model.output.VideoInfo
import com.evdelio.model.output.WorkoutHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoMapperTest {
    private val video = VideoInfo.Video(
        id = 4, title = "Hills", publishedAt = "2021-03-04T10:15:30.000Z",
        level = FilterOptions.Level(2, "Medium"),
        category = FilterOptions.Category(1, "Bike", "Ride", "bike", mutableListOf(FilterOptions.Type(7, "Climb", "climb"))),
        instructor = Instructor(9, "Ann", "Lee", photo = Photo("https://img.example/ann.png"))
    )

    @Test
    fun missingFilterFieldsBecomePlaceholdersAndDatesAreReadInUtc() {
        // Only id and publishedAt are set, so every filter field reaches the mapper empty.
        val domain = VideoInfo.Video(id = 4, publishedAt = "2021-03-04T10:15:30.000Z").toDomainVideo()
        assertEquals(Level(0, ""), domain.level)
        assertEquals("0", domain.duration?.name)
        assertEquals(emptyList<Type>(), domain.category?.types)
        // 2021-03-04 00:00 UTC is 1,614,816,000 s after the epoch, and adding 10:15:30 (36,930 s)
        // gives 1,614,852,930 s, so the string is read as UTC whatever the machine's zone.
        assertEquals(1_614_852_930_000L, domain.publishedAt?.time)
    }

    @Test
    fun mappingToTheDomainAndBackKeepsTheVideo() {
        val domain = video.toDomainVideo()
        assertEquals(listOf(Type(7, "Climb", "climb")), domain.category?.types)
        assertEquals("https://img.example/ann.png", domain.instructor?.photoUrl)
        // The round trip is compared with equals, so each field of the domain video must come back
        // from toModelVideo unchanged.
        assertEquals(domain, domain.toModelVideo().toDomainVideo())
    }

    @Test
    fun aBannerVideoIsRecommendedAPastWorkoutIsNot() {
        assertTrue(video.toViewBannerWorkout().isRecommended)
        val past = WorkoutHistory(1, 2, video, "2021-03-05T08:00:00.000Z", null, null, null, null, null, null, null, null)
            .toViewBannerWorkout()
        assertFalse(past.isRecommended)
        assertEquals(0, past.cals)
        // One day plus 8 h after 2021-03-04 00:00 UTC: 1,614,816,000 + 86,400 + 28,800 =
        // 1,614,931,200 s.
        assertEquals(1_614_931_200_000L, past.date?.time)
    }
}
