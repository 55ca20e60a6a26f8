/*
 * Holds optional query parameters for a media listing; every field is nullable and defaults to
 * null, so callers set only the fields they filter on, through named arguments or copy().
 */
package com.evdelio.app.view.home.myxMedia

data class MyxMediaFilters(
    val page: Int? = null,
    val pageSize: Int? = null,
    val instructorId: Int? = null,
    val durationId: Int? = null,
    val tagId: Int? = null,
    val typeId: Int? = null,
    val title: String? = null,
    val workoutSlug: String? = null,

    val startDate: String? = null,
    val endDate: String? = null,
    val status: String? = null,
    val sortBy: String? = null,
    val cardinality: String? = null,
    val musicId: Int? = null
)
