/*
 * Orders elements by FilterOptions.Music id; an element of another type makes the cast throw.
 */
package com.evdelio.app.view.home

import com.evdelio.model.output.FilterOptions

internal class MusicIdComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T) =
            compareValues((p1 as FilterOptions.Music).id, (p2 as FilterOptions.Music).id)
}
