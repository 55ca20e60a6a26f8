package com.evdelio.core.domain.model

import java.util.Date

/**
 * Every property has a default, so Video() builds an empty instance and callers set only what they
 * know. Most optional fields default to null, but durationSeconds defaults to 0 while still
 * nullable, and the equipment flags default to false.
 */
data class Video(
    val id: Int? = null,
    val isBanner: Boolean? = null,
    val bannerImage: String? = null,
    val mediaId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val durationSeconds: Int? = 0,
    val difficulty: String? = null,
    val hasMusic: Boolean = false,
    val thumbnailImage: String? = null,
    val bigThumbnailImage: String? = null,
    val url: String? = null,
    val publishedAt: Date? = null,
    val active: Boolean? = null,
    val rating: Int = 0,
    val workoutScript: WorkoutScript? = null,
    val phases: Category? = null,
    val goals: List<String>? = null,
    val musicGenres: List<String>? = null,
    val isSubscriptionOnly: Boolean = false,
    val instructor: Instructor? = null,
    val level: Level? = null,
    val duration: Duration? = null,
    val theme: Theme? = null,
    val music: Music? = null,
    val category: Category? = null,
    val type: Type? = null,
    val focus: Focus? = null,
    val bike: Boolean = false,
    val mat: Boolean = false,
    val dumbbells: Boolean = false,
    val kettlebell: Boolean = false,
    val foamRoller: Boolean = false,
    val miniBand: Boolean = false,
    val avatarUrl: String? = null,
) {
    /**
     * Recomputed on every read from category. The match is exact and case-sensitive, and a null
     * category or name gives false rather than throwing.
     */
    val isAssessment: Boolean
        get() = category?.name == "Assessment"
}
