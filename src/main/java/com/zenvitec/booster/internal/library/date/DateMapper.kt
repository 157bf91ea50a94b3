/*
 * Extension functions convert between epoch milliseconds, Date objects and date strings using
 * fixed patterns. Each call builds its own formatter pinned to UTC or GMT, so results do not
 * depend on the device time zone.
 */
package com.zenvitec.booster.internal.library.date

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun Long.formattedString(): String {
    // Milliseconds use three digits, so 1500L formats as "1970-01-01T00:00:01.500Z".
    val sf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    sf.timeZone = TimeZone.getTimeZone("UTC")
    return sf.format(this)
}

@Throws(ParseException::class)
internal fun String.isDateFormat(): Boolean {
    val sf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    sf.timeZone = TimeZone.getTimeZone("GMT")
    return sf.parse(this) != null
}

internal fun String.toDateWithoutTimezone(): Date {
    val sf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    sf.timeZone = TimeZone.getTimeZone("UTC")
    return sf.parse(this) ?: Date()
}

internal fun Date.toKoKRRepresentation(): String {
    val sf: DateFormat = SimpleDateFormat("yyyy'년' MM'월' dd'일'", Locale.KOREA)
    sf.timeZone = TimeZone.getTimeZone("UTC")
    return sf.format(this)
}
