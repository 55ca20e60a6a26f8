/*
 * Checks how VideoPlayerType.getType maps a type slug to a player. It uses FilterOptions parsed by
 * Gson from a small JSON with one bike category and one myx-media category.
 */
package com.evdelio.core

import com.evdelio.model.output.FilterOptions
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoPlayerTypeTest {
    /**
     * The four media types sit under the slug myx-media. climb sits under another category, so a
     * slug outside myx-media can be tested.
     */
    private val filters = Gson().fromJson(
        """{"categories": [
             {"id": 1, "name": "Bike", "display_name": "Ride", "slug": "bike",
              "types": [{"id": 7, "name": "Climb", "slug": "climb"}]},
             {"id": 5, "name": "Media", "display_name": "MYX Media", "slug": "myx-media",
              "types": [{"id": 11, "name": "Scenic", "slug": "scenic-rides"},
                        {"id": 12, "name": "Newsy", "slug": "newsy"},
                        {"id": 13, "name": "Originals", "slug": "myx-original-content"},
                        {"id": 14, "name": "Talks", "slug": "talks"}]}]}""",
        FilterOptions::class.java
    )

    @Test
    fun mediaTypesOfTheMyxMediaCategoryPickTheirPlayer() {
        assertEquals(VideoPlayerType.SCENIC_RIDE, VideoPlayerType.getType(filters, "scenic-rides"))
        assertEquals(VideoPlayerType.NEWSY, VideoPlayerType.getType(filters, "newsy"))
        assertEquals(VideoPlayerType.MYX_CONTENT, VideoPlayerType.getType(filters, "myx-original-content"))
        // talks belongs to myx-media but has no player of its own, so it gets the category
        // default.
        assertEquals(VideoPlayerType.DEFAULT_MYX_MEDIA, VideoPlayerType.getType(filters, "talks"))
    }

    @Test
    fun anythingElseIsAWorkout() {
        assertEquals(VideoPlayerType.WORKOUT, VideoPlayerType.getType(filters, "climb"))
        // A null slug, null filters and a default FilterOptions() all fall back to WORKOUT, even
        // for the slug newsy.
        assertEquals(VideoPlayerType.WORKOUT, VideoPlayerType.getType(filters, null))
        assertEquals(VideoPlayerType.WORKOUT, VideoPlayerType.getType(null, "newsy"))
        assertEquals(VideoPlayerType.WORKOUT, VideoPlayerType.getType(FilterOptions(), "newsy"))
    }
}
