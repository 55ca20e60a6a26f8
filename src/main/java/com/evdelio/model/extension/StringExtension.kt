package com.evdelio.model.extension

import android.text.Editable
import android.widget.EditText
import com.evdelio.core.isoDateFormat
import com.evdelio.core.isoMsDateFormat
import com.evdelio.core.toUTC
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** How a video's publishing date is shown. */
val videoDisplayDF: DateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)

/** True while the text is missing or blank: nothing has been entered. */
fun String?.isNotDirty(): Boolean = isNullOrBlank()

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/** The field's text; Dropdown and DatePicker are EditTexts too. */
val EditText.value: String
    get() = text.toString()

/** mm:ss of a count of seconds, whole hours left out (see getMinutes). */
val Int.minutes: String
    get() = getMinutes()

/** A server timestamp (ISO 8601 in UTC, with or without milliseconds) as a Date; null if it isn't one. */
fun String.asUTC(): Date? =
    listOf(isoMsDateFormat(), isoDateFormat()).firstNotNullOfOrNull {
        runCatching { it.toUTC().parse(this) }.getOrNull()
    }

/** This text read with [format] in UTC, as epoch milliseconds. */
fun String.toDateMillisUTC(format: String): Long =
    SimpleDateFormat(format, Locale.US).toUTC().parse(this)?.time ?: 0L

/** A server timestamp shown with [format] in the device's time zone; "" if it isn't one. */
fun String.formattedDate(format: String = "MMM d, yyyy"): String =
    asUTC()?.let { SimpleDateFormat(format, Locale.US).format(it) } ?: ""

/** An image URL made loadable: protocol-relative and plain-http addresses get https. */
fun String?.formatUrl(): String? = when {
    this == null -> null
    startsWith("//") -> "https:$this"
    startsWith("http://") -> "https://" + removePrefix("http://")
    else -> this
}
