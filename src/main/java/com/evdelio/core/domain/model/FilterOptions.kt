/*
 * Bundles eight lists of filter choices, one per kind from programs to instructors; nothing here
 * stops any list from being empty.
 */
package com.evdelio.core.domain.model

data class FilterOptions(
    val programs: List<Program>,
    val levels: List<Level>,
    val themes: List<Theme>,
    val musics: List<Music>,
    val durations: List<Duration>,
    val focuses: List<Focus>,
    val categories: List<Category>,
    val instructors: List<Instructor>
)
