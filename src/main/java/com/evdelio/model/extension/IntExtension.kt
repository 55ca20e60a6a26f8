/*
 * Converts between seconds, minutes, milliseconds and pixels, with null giving a default or null.
 */
package com.evdelio.model.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Formats seconds as mm:ss and drops whole hours, so 3725 leaves 125 and gives 02:05.
 */
fun Int?.getMinutes(): String {
    return this?.let {
        val sec = this % 3600 % 60
        val min: Int = Math.floor((this % 3600 / 60).toDouble()).toInt()
        "${if (min < 10) "0$min" else "$min"}:${if (sec < 10) "0$sec" else "$sec"}"
    } ?: "00:00"
}

fun Int?.getMinutes_2(): Double? = this?.let {
    this / 60.0
}

/**
 * Treats the value as milliseconds, and the integer division drops partial seconds, so 90500 gives
 * 1.5.
 */
fun Long?.getMinutes(): Double? = this?.let {
    this / 1000 / 60.0
}

@Deprecated("The format leads to confusion")
fun Int?.getMinutesKinda(): String? {
    return this?.let {
        val min = this / 60
        val sec = this % 60
        "$min.$sec"
    }
}

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Rounds seconds to the nearest minute, so 90 gives 2.
 */
fun Int?.asMinutes(): Int {
    return this?.let {
        (it / 60F).roundToInt()
    } ?: 0
}
