/*
 * Date helpers built on Calendar and SimpleDateFormat, with a US locale for formatting and
 * parsing. add treats a null receiver as now, and toString turns it into an empty string. from and
 * getNumberOfDays ignore the receiver.
 */
package com.evdelio.model.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Counts whole years from the receiver to last, minus one while last falls before the anniversary.
 * A June 15 start and a June 14 end ten years later first gives 10, then 9 because 15 > 14.
 */
fun Date?.yearsBetween(last: Date): Int {
    val thisData: Calendar = Calendar.getInstance(Locale.US)
    val thenData: Calendar = Calendar.getInstance(Locale.US)

    thisData.time = this
    thenData.time = last

    var result: Int = thenData[Calendar.YEAR] - thisData[Calendar.YEAR]

    if (
        thisData[Calendar.MONTH] > thenData[Calendar.MONTH] ||
        thisData[Calendar.MONTH] == thenData[Calendar.MONTH] &&
        thisData[Calendar.DAY_OF_MONTH] > thenData[Calendar.DAY_OF_MONTH]
    ) {
        result--
    }

    return result
}

fun Date?.add(dateComponent: Int, value: Int): Date {
    val cal = Calendar.getInstance()
    this?.let { cal.time = it }
    cal.add(dateComponent, value)
    return cal.time
}

fun Date?.toString(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.US)
    return this?.let { formatter.format(it) } ?: ""
}

/**
 * Parses string with the given pattern and throws ParseException if it does not match.
 */
fun Date?.from(string: String, format: String): Date {
    val formatter = SimpleDateFormat(format, Locale.US)
    return formatter.parse(string)
}

val Date?.actualYear: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.YEAR)
    }

val Date?.numberOfDays: Int
    get() {
        val mycal = GregorianCalendar()
        mycal.time = this
        return mycal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

/**
 * MONTH follows Calendar's zero-based months, so 1 in a leap year gives 29.
 */
fun Date?.getNumberOfDays(MONTH: Int, YEAR: Int): Int =
    GregorianCalendar(YEAR, MONTH, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * Both times are cut to whole minutes before subtracting, so the result counts minute boundaries
 * crossed rather than elapsed 60-second spans.
 */
val Date.diffMin: Int
    get() = (Date().time / 60000 - this.time / 60000).toInt()

val Date.diffSecs: Int
    get() = (Date().time / 1000 - this.time / 1000).toInt()

val Date.formattedDate: String
    get() {
        val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US)
        return format.format(this).lowercase(Locale.US)
    }
