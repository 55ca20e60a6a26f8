/*
 * Turns a map of applied filter options, keyed by each option's class, into the separate id
 * arguments of the repository's popular-workouts query and returns that query's observable stream.
 */
package com.evdelio.core.domain.video

import com.evdelio.core.Data
import com.evdelio.core.data.video.VideoRepository
import com.evdelio.core.domain.model.Category
import com.evdelio.core.domain.model.Duration
import com.evdelio.core.domain.model.FilterOption
import com.evdelio.core.domain.model.Instructor
import com.evdelio.core.domain.model.Level
import com.evdelio.core.domain.model.Music
import com.evdelio.core.domain.model.Type
import com.evdelio.core.domain.model.Video

import io.reactivex.Observable

import javax.inject.Inject

class FilterVideosUseCase @Inject constructor(private val videoRepository: VideoRepository) {
    operator fun invoke(
        appliedFilters: Map<Class<*>, FilterOption>,
        random: Boolean = false
    ): Observable<Data<List<Video>>> {
        // Each lookup uses a Class object as the key, so an option counts only if it was stored
        // under exactly that class, such as Level::class.java for difficulty; a missing key gives
        // a null id.
        val instructor = appliedFilters[Instructor::class.java]?.id
        val type = appliedFilters[Type::class.java]?.id
        val difficulty = appliedFilters[Level::class.java]?.id
        val duration = appliedFilters[Duration::class.java]?.id
        val music = appliedFilters[Music::class.java]?.id
        val category = appliedFilters[Category::class.java]?.id
        // An empty map sends all six ids as null, and random is passed through unchanged.
        return videoRepository.getPopularWorkouts(
            instructor,
            type,
            difficulty,
            duration,
            music,
            category,
            random
        )
    }
}
