/*
 * Groups the selectable filter values by kind; every list defaults to empty, so a bare instance
 * offers no options.
 */
package com.evdelio.app.view.home.myxMedia

import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.MyxMediaType

data class MyxMediaFilterOption(
    val instructors: List<Instructor> = emptyList(),
    val types: List<MyxMediaType> = emptyList(),
    val duration: List<FilterOptions.Duration> = emptyList(),
    val musics: List<FilterOptions.Music> = emptyList()
)
