/*
 * Returns the first station whose trimmed name contains the given text, or null for a null list.
 */
package com.evdelio.app.core.extension

import fm.feed.android.playersdk.models.Station

fun List<Station>?.findByName(name: String): Station? {
    if (this == null) return null

    var station: Station? = null
    for (value in this) {
        if (value.name.trim().contains(name)) {
            station = value
            break
        }
    }

    return station
}
