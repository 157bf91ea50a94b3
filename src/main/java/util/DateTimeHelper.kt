/*
 * Parses, converts and formats date and time strings with SimpleDateFormat in the default locale
 * and time zone, with helpers for UTC ISO-style strings and month comparisons. init must run
 * before any function that reads string resources through appContext. Most functions return null,
 * an empty string or 0 on null or unparsable input instead of throwing. parse and format are the
 * building blocks the others route through.
 */
package util

import android.content.Context
import androidx.annotation.StringRes
import resources.StringResources
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeHelper {

    lateinit var appContext: Context

    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so no Activity is held;
        // until this runs, reading appContext throws.
        appContext = context.applicationContext
    }

    /**
     * Format 변환할때
     *
     * [String]을 [fromPattern]형식으로 변환후 [toPattern]으로 format한다.
     */
    fun convertFormat(date: String?, fromPattern: String, toPattern: String): String {
        // Stays empty when StringHelper.isNull flags the input, when parsing fails, or when
        // formatting gives nothing.
        var dateReformat = ""
        if (!StringHelper.isNull(date)) {
            try {
                val dateFormat = parse(date, fromPattern)
                if (dateFormat != null) {
                    dateReformat = format(dateFormat, toPattern) ?: ""
                }
            } catch (e: Exception) {
                // unparsable input yields an empty string
            }
        }
        return dateReformat
    }

    fun String.convertFromHourOfDay(): String = if (length != 4) ""
    else {
        DateHelper.format(DateHelper.parse(this, "HHmm"), -1, StringResources.time_short)
    }

    fun String.convertFromHourOfDay(@StringRes format: Int): String = if (length != 4) ""
    else {
        DateHelper.format(DateHelper.parse(this, "HHmm"), -1, format)
    }

    fun convertFromHourOfDay3(date: String?): String {
        if (date == null || StringHelper.isNull(date)) return ""

        // Example: " 14:05" trims to "14:05" and splits into hour 14 and minute 5, and hour > 12
        // prints the pm string then "2:05"; "12:30" keeps 12 with pm; "00:15" prints the am string
        // then "0:15".
        val t = date.trim { it <= ' ' }.split(":")
        if (t.size < 2) return ""

        var hour = t[0].toInt()
        val min = t[1].toInt()
        return when {
            hour == 12 -> String.format(Locale.getDefault(), "%s %d:%02d", appContext.getString(StringResources.pm), hour, min)
            hour > 12 -> String.format(Locale.getDefault(), "%s %d:%02d", appContext.getString(StringResources.pm), hour - 12, min)
            else -> String.format(Locale.getDefault(), "%s %d:%02d", appContext.getString(StringResources.am), hour, min)
        }
    }

    fun parse(dateStr: String?, pattern: String?): Date? {
        if (StringHelper.isNull(dateStr) || StringHelper.isNull(pattern)) return null

        return try {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            format.parse(dateStr!!)
        } catch (e: Exception) {
            null
        }
    }

    fun getHourOfDay(dateStr: String?, pattern: String?): Int? = if (dateStr == null) null else getCalendar(dateStr, pattern)?.let { it.getHourOfDay() }

    fun Calendar.getHourOfDay(): Int = this[HOUR_OF_DAY]

    fun getMinute(dateStr: String?, pattern: String?): Int? = getCalendar(dateStr, pattern)?.let { it.getMinute() }

    fun Calendar.getMinute(): Int = this[MINUTE]

    /**
     * Goes through toPattern and back, so any field it lacks is dropped: with fromPattern
     * "yyyyMMddHHmm" and toPattern "yyyyMMdd", a 15:30 value comes back at midnight of the same
     * day.
     */
    fun getDate(dateStr: String?, fromPattern: String?, toPattern: String): Date? = if (dateStr == null) null else parse(dateStr, fromPattern)?.let { format(it, toPattern)?.let { date -> parse(dateStr = date, pattern = toPattern) } }

    /**
     * Reads the string as UTC in yyyy-MM-dd'T'HH:mm:ss; any failure returns the current time
     * instead of throwing.
     */
    fun String.getGMTDate(): Date {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.parse(this)!!
        } catch (e: Exception) {
            e.printStackTrace()
            return Date()
        }

    }

    fun getCalendar(dateStr: String?, pattern: String?): Calendar? {
        if (StringHelper.isNull(pattern) || StringHelper.isNull(dateStr)) return null
        var d: Date? = null
        try {
            d = parse(dateStr, pattern)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (d == null) return null
        val cal1 = Calendar.getInstance()
        cal1.time = d
        return cal1
    }

    /**
     * Turns a UTC string into local wall-clock text in format, then parses that text in the
     * default zone, so the Calendar holds local fields.
     */
    fun String.getCalendarGMT(format: String): Calendar? {
        // default로 들어오는 GMT로 들어오는 형태를 다시 포맷하여 Local Calendar로 반환한다
        val formatDate = getLocalDateString(format)
        // Local Format System을 기반으로 calendar 변경
        return getCalendar(formatDate, format)
    }

    fun format(date: Date?, @StringRes formatRes: Int): String = format(date, appContext.getString(formatRes))

    fun format(date: Date?, pattern: String, locale: Locale? = null): String = if (date == null || StringHelper.isNull(pattern)) "" else SimpleDateFormat(pattern, locale ?: Locale.getDefault()).format(date) ?: ""

    fun format(calendar: Calendar?, @StringRes toFormatRes: Int): String {
        return calendar?.time?.let { format(it, appContext.getString(toFormatRes)) } ?: ""
    }

    fun format(calendar: Calendar?, pattern: String): String {
        return format(calendar?.time, pattern)
    }

    fun format(longTime: Long, pattern: String): String {
        val time = SimpleDateFormat(pattern, Locale.getDefault())
        return time.format(longTime)
    }

    fun getMonthDiff(calendar1: Calendar?, calendar2: Calendar?): Int {
        if (calendar1 == null || calendar2 == null) return 0
        // MONTH is zero-based. A calendar1 in November (10) and a calendar2 in February (1) of the
        // next year give 1 * 12 + (1 - 10) = 3. The result is negative when calendar2 is earlier,
        // and days are ignored.
        return (calendar2.get(YEAR) - calendar1.get(YEAR)) * 12 + (calendar2.get(Calendar.MONTH) - calendar1.get(Calendar.MONTH))
    }

    fun isSameMonth(calendar1: Calendar?, calendar2: Calendar?): Boolean {
        if (calendar1 == null || calendar2 == null) return false

        return getMonthDiff(calendar1, calendar2) == 0
    }

    /**
     * Check 현재 달인지 ...
     * Calendar yyyy, MM 을 비교하여 같으면 True 아니면 False이다.
     *
     * @param calendar 비교할 calendar datte
     */
    fun isCurrentMonth(calendar: Calendar?): Boolean {
        if (calendar == null) return false

        val now = Calendar.getInstance()
        // Compares against the current moment in the default time zone and ignores the day of
        // month.
        return now[YEAR] == calendar[YEAR] && now[MONTH] == calendar[MONTH]
    }

    fun Calendar.isAM(): Boolean = this[HOUR_OF_DAY] < 12

    fun String.getLocalDateString(format: String): String {
        var gmtDate: Date? = null
        if (StringHelper.isNotNull(this)) {
            // drop fractional seconds before parsing as UTC
            val dotIndex = indexOf('.')
            // Cuts fractional seconds, so "T10:00:00.123" becomes "T10:00:00" before parsing;
            // dotIndex > 0 leaves a string that starts with '.' unchanged.
            val dateStr = if (dotIndex > 0) substring(0, dotIndex) else this
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                gmtDate = sdf.parse(dateStr)
                if (gmtDate == null) {
                    return ""
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        // A failed parse leaves gmtDate null, which format turns into an empty string; the
        // qualifier calls this object's format rather than a function on String.
        return this@DateTimeHelper.format(gmtDate, format)
    }

    fun Date.getGMTString(): String {
        // Writes the instant in UTC with a literal Z suffix, whatever the device time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(this)
    }
}
