/*
 * Date formatting and calendar helpers; each call builds a fresh SimpleDateFormat in the US
 * locale, so callers never share a formatter. Formatters use the default time zone unless toUTC is
 * applied, as isoStringUTC does.
 */
package com.evdelio.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The 'Z' is a quoted literal, not a zone pattern, so the output is UTC only when the formatter's
 * zone is UTC.
 */
const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val ISO_FORMAT_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val SHORT_DATE_FORMAT = "MM.dd.yy"
const val SHORT_DATE_TEXT_FORMAT = "EEE, MMM d"
const val SHORT_DATE_TIME_FORMAT = "MM.dd.yy HH:mm"

fun isoDateFormat(): SimpleDateFormat {
    return SimpleDateFormat(ISO_FORMAT, Locale.US)
}

fun isoMsDateFormat(): SimpleDateFormat {
    return SimpleDateFormat(ISO_FORMAT_MS, Locale.US)
}

fun shortDateFormat(): SimpleDateFormat {
    return SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US)
}

fun shortDateTimeFormat(): SimpleDateFormat {
    return SimpleDateFormat(SHORT_DATE_TIME_FORMAT, Locale.US)
}

fun shortDateTextFormat(): SimpleDateFormat {
    return SimpleDateFormat(SHORT_DATE_TEXT_FORMAT, Locale.US)
}

/**
 * The result is positive when this date is later; for example, 10:00:05 minus 10:00:00 gives 5000.
 */
fun Date.diffMs(other: Date): Long {
    return this.time - other.time
}

/**
 * Sets this [SimpleDateFormat] to use Coordinated Universal Time and returns it.
 */
fun SimpleDateFormat.toUTC(): SimpleDateFormat = apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

fun Date.isoStringUTC(): String {
    return isoDateFormat()
        .toUTC()
        .format(this)
}

fun Date.shortDate() : String = shortDateFormat().format(this)

fun Date.shortDateTime() : String = shortDateTimeFormat().format(this)

fun Date.shortDateText() : String = shortDateTextFormat().format(this)

fun userCalendar() : Calendar = Calendar.getInstance(Locale.US)

fun Date.calendar() : Calendar {
    val cal = userCalendar()
    cal.time = this
    return cal
}

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) = set(Calendar.YEAR, value)

/**
 * Zero-based like Calendar.MONTH, so January is 0.
 */
var Calendar.month: Int
    get() = get(Calendar.MONTH)
    set(value) = set(Calendar.MONTH, value)

var Calendar.day: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) = set(Calendar.DAY_OF_MONTH, value)

/**
 * Compares day, month and year in the default zone, so the same instant can be today in one zone
 * and not in another.
 */
fun Date.isToday() : Boolean {
    val today = Date().calendar()
    val thisDay = calendar()

    return thisDay.day == today.day
            && thisDay.month == today.month
            && thisDay.year == today.year
}
