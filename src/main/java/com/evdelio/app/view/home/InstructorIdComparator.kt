/*
 * Orders elements by Instructor id; an element of another type makes the cast throw.
 */
package com.evdelio.app.view.home

import com.evdelio.model.output.Instructor

internal class InstructorIdComparator<T> : Comparator<T> {
    override fun compare(p1: T, p2: T): Int =
            compareValues((p1 as Instructor).id, (p2 as Instructor).id)
}
