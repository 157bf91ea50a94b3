package util

import android.content.Context
import com.dradalia.talsaro.StringResourceIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date parsing, formatting and comparison for the screens. Server dates are ISO-8601 text in UTC
 * ("yyyy-MM-dd'T'HH:mm:ss", optionally with fractional seconds and a trailing Z); the forms that
 * take such text show it in local time. Resource-id formats need init to have run.
 */
object DateHelper {

    private const val GMT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    private const val GMT_PATTERN_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    private fun pattern(formatRes: Int): String = if (formatRes == -1) "" else appContext.getString(formatRes)

    // A new formatter per call: SimpleDateFormat is not thread-safe.
    fun parse(dateStr: String?, pattern: String?): Date? {
        if (dateStr.isNullOrEmpty() || pattern.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)
        } catch (e: Exception) {
            null
        }
    }

    /** Reads server text (UTC) as a Date; fractional seconds and a trailing Z are dropped. */
    fun getGMTDate(dateStr: String?): Date? {
        if (dateStr.isNullOrEmpty()) return null
        val dot = dateStr.indexOf('.')
        val text = (if (dot > 0) dateStr.substring(0, dot) else dateStr).removeSuffix("Z")
        return try {
            SimpleDateFormat(GMT_PATTERN, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        } catch (e: Exception) {
            null
        }
    }

    fun getGMTDateString(date: Date?): String {
        if (date == null) return ""
        return SimpleDateFormat(GMT_PATTERN_Z, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    }

    /** Server text (UTC) shown in local time with the given pattern; "" when it does not parse. */
    fun getLocalDateString(dateStr: String?, pattern: String): String = format(getGMTDate(dateStr), pattern)

    fun format(date: Date?, pattern: String?, locale: Locale? = null): String {
        if (date == null || pattern.isNullOrEmpty()) return ""
        return SimpleDateFormat(pattern, locale ?: Locale.getDefault()).format(date)
    }

    fun format(date: Date?, formatRes: Int): String = format(date, pattern(formatRes))

    /** Date part and time part from two format resources joined by a space; -1 leaves one out. */
    fun format(date: Date?, dateFormatRes: Int, timeFormatRes: Int): String {
        val pattern = listOf(pattern(dateFormatRes), pattern(timeFormatRes)).filter { it.isNotEmpty() }.joinToString(" ")
        return format(date, pattern)
    }

    fun format(dateStr: String?, dateFormatRes: Int, timeFormatRes: Int): String = format(getGMTDate(dateStr), dateFormatRes, timeFormatRes)

    fun format(dateStr: String?, pattern: String): String = getLocalDateString(dateStr, pattern)

    fun format(calendar: Calendar?, pattern: String): String = format(calendar?.time, pattern)

    fun format(calendar: Calendar?, formatRes: Int): String = format(calendar?.time, formatRes)

    fun format(calendar: Calendar?, dateFormatRes: Int, timeFormatRes: Int): String = format(calendar?.time, dateFormatRes, timeFormatRes)

    fun format(timeMillis: Long, pattern: String): String = format(Date(timeMillis), pattern)

    fun getCalendar(dateStr: String?, pattern: String?): Calendar? = parse(dateStr, pattern)?.let { getCalendar(it) }

    fun getCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /** Server text (UTC) as a local Calendar, read at the precision of pattern. */
    fun getCalendarGMT(dateStr: String?, pattern: String): Calendar? = getCalendar(getLocalDateString(dateStr, pattern), pattern)

    fun getCurrentDateString(pattern: String = "yyyy-MM-dd"): String = format(Date(), pattern)

    fun getCurrentDateTimeString(): String = getCurrentDateString("yyyy-MM-dd HH:mm:ss")

    val currentDateTimeString: String
        @JvmName("currentDateTimeStringValue") get() = getCurrentDateTimeString()

    /** Now, cut to the precision of pattern (e.g. "yyyy-MM-dd" gives today at midnight). */
    fun getCurrentCalendar(pattern: String): Calendar = getCalendar(getCurrentDateString(pattern), pattern) ?: Calendar.getInstance()

    fun getDateToday(pattern: String): Date = parse(getCurrentDateString(pattern), pattern) ?: Date()

    /** Reads dateStr with fromPattern and keeps only the fields of toPattern ("MM-dd" drops the year). */
    fun getDate(dateStr: String?, fromPattern: String, toPattern: String): Date? = parse(format(parse(dateStr, fromPattern), toPattern), toPattern)

    fun getYear(calendar: Calendar?): String? = calendar?.let { format(it, "yyyy") }

    fun getMonth(calendar: Calendar?): String? = calendar?.let { format(it, "MM") }

    fun getDay(calendar: Calendar): Int = calendar[Calendar.DAY_OF_MONTH]

    fun getDateYearMonth(calendar: Calendar): String = format(calendar, "yyyy-MM")

    fun isAM(calendar: Calendar): Boolean = calendar[Calendar.HOUR_OF_DAY] < 12

    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]

    fun isToday(calendar: Calendar?): Boolean = calendar != null && sameDay(calendar, Calendar.getInstance())

    fun isToday(dateStr: String?, pattern: String): Boolean = isToday(getCalendar(dateStr, pattern))

    fun isCurrentMonth(calendar: Calendar?): Boolean {
        if (calendar == null) return false
        val now = Calendar.getInstance()
        return now[Calendar.YEAR] == calendar[Calendar.YEAR] && now[Calendar.MONTH] == calendar[Calendar.MONTH]
    }

    /** True when the calendar's day comes after today (the time of day is ignored). */
    fun isDateAfterToday(calendar: Calendar?): Boolean {
        if (calendar == null) return false
        return format(calendar, "yyyyMMdd") > getCurrentDateString("yyyyMMdd")
    }

    fun isAfter(date: Date, other: Date): Boolean = date.after(other)

    /** True when calendar is earlier than now, both read at the precision of pattern. */
    fun isBefore(calendar: Calendar?, pattern: String): Boolean {
        val target = parse(format(calendar, pattern), pattern) ?: return false
        val now = getDateToday(pattern)
        return target.before(now)
    }

    /** True when target lies between start and end, ends included when inclusive. */
    fun isBetweenDate(target: Calendar?, start: Calendar?, end: Calendar?, inclusive: Boolean): Boolean {
        if (target == null || start == null || end == null) return false
        val t = target.timeInMillis
        return if (inclusive) t >= start.timeInMillis && t <= end.timeInMillis
        else t > start.timeInMillis && t < end.timeInMillis
    }

    /** True when now, read at the precision of pattern, lies within [start, end]. */
    fun isBetween(start: Calendar?, end: Calendar?, pattern: String): Boolean {
        if (start == null || end == null) return false
        return isBetweenDate(getCurrentCalendar(pattern), start, end, true)
    }

    /** True when time2 is within the given number of hours after time1. */
    fun isRangeHourInTime(time1: Long, time2: Long, hours: Int): Boolean {
        val diff = time2 - time1
        return diff >= 0 && diff <= TimeUnit.HOURS.toMillis(hours.toLong())
    }

    /** Whole months from start to end; a month counts only once end's day reaches start's day. */
    fun getMonthDiffFloor(start: Calendar?, end: Calendar?): Int {
        if (start == null || end == null) return 0
        var months = (end[Calendar.YEAR] - start[Calendar.YEAR]) * 12 + (end[Calendar.MONTH] - start[Calendar.MONTH])
        if (end[Calendar.DAY_OF_MONTH] < start[Calendar.DAY_OF_MONTH]) months--
        return months
    }

    private fun midnight(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Calendar days from start to end (negative when end is earlier). */
    fun getDayDiff(start: Calendar, end: Calendar): Int =
        Math.round((midnight(end) - midnight(start)) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()

    /** Calendar days from date until today. */
    fun getDayDiff(date: Date): Int = getDayDiff(getCalendar(date), Calendar.getInstance())

    fun getMinuteDiffNonAbs(time1: Long, time2: Long): Long = TimeUnit.MILLISECONDS.toMinutes(time2 - time1)

    fun getMinuteDiff(time1: Long, time2: Long): Long = Math.abs(getMinuteDiffNonAbs(time1, time2))

    fun getHourDiff(time1: Long, time2: Long): Long = Math.abs(TimeUnit.MILLISECONDS.toHours(time2 - time1))

    /** Minutes from calendar1's time of day to calendar2's (negative when calendar2 is earlier). */
    fun getExactMinuteDiff(calendar1: Calendar, calendar2: Calendar): Int =
        (calendar2[Calendar.HOUR_OF_DAY] * 60 + calendar2[Calendar.MINUTE]) - (calendar1[Calendar.HOUR_OF_DAY] * 60 + calendar1[Calendar.MINUTE])

    /**
     * The month grid around timeMillis: whole weeks from the Sunday on or before the 1st to the
     * Saturday on or after the last day, so its size is 35 or 42 (28 for a February that fits).
     */
    fun getMonthList(timeMillis: Long): ArrayList<Calendar> {
        val first = Calendar.getInstance().apply {
            timeInMillis = timeMillis
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lead = first[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
        val cells = ((lead + daysInMonth + 6) / 7) * 7
        val cursor = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -lead) }
        val list = ArrayList<Calendar>(cells)
        repeat(cells) {
            list.add(cursor.clone() as Calendar)
            cursor.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /** Days until the next anniversary of the date (0 on the day itself), e.g. a birthday. */
    fun getDDay(dateStr: String?, pattern: String): Long {
        val date = getCalendar(dateStr, pattern) ?: return 0
        val today = Calendar.getInstance()
        val next = (today.clone() as Calendar).apply {
            set(Calendar.MONTH, date[Calendar.MONTH])
            set(Calendar.DAY_OF_MONTH, Math.min(date[Calendar.DAY_OF_MONTH], getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        if (midnight(next) < midnight(today)) next.add(Calendar.YEAR, 1)
        return getDayDiff(today, next).toLong()
    }

    /** "2024.1.5." (as a date picker writes it) to "2024-01-05"; other text comes back unchanged. */
    fun getFormatedDateString(dateStr: String): String = parse(dateStr, "yyyy.M.d.")?.let { format(it, "yyyy-MM-dd") } ?: dateStr

    /** Text in pattern shown as a long date with the day of the week. */
    fun getDateString(dateStr: String?, pattern: String): String = format(parse(dateStr, pattern), StringResourceIds.date_long_yMdE)

    /** Server text (UTC) as "today" or "yesterday" when it falls on those days, else in pattern. */
    fun getDateStringTodayYesterday(dateStr: String?, pattern: String): String {
        val date = getGMTDate(dateStr) ?: return ""
        return when (getDayDiff(date)) {
            0 -> appContext.getString(StringResourceIds.today)
            1 -> appContext.getString(StringResourceIds.yesterday)
            else -> format(date, pattern)
        }
    }

    /** The absence alarm's day and time, e.g. "1/5 (Fri) 9:30 AM" in the device's formats. */
    fun getDateStringOnAbsentAlarmDialog(calendar: Calendar): String = format(calendar, StringResourceIds.date_long_MdE, StringResourceIds.time_short)

    /** The time stamped on a roll-book entry made now (local time). */
    fun getRollbookLocalInTime(): String = getCurrentDateString("HH:mm")

    fun getRollbookLocalOutTime(): String = getCurrentDateString("HH:mm")

    fun getCurrentDate(pattern: String): String = getCurrentDateString(pattern)

    fun getCurrentDateGMTString(pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())

    /** List rows: the time for today's items, month and day within this year, the full date before. */
    fun getDateStringOnArticle(context: Context, date: Date?): String {
        if (date == null) return ""
        val calendar = getCalendar(date)
        val formatRes = when {
            isToday(calendar) -> StringResourceIds.time_short
            calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR] -> StringResourceIds.date_long_Md
            else -> StringResourceIds.date_short_yMd
        }
        return format(date, context.getString(formatRes))
    }

    fun getDateStringOnDetailArticle(context: Context, calendar: Calendar?): String =
        format(calendar, context.getString(StringResourceIds.date_long_yMdEhm))

    fun getDateStringOnScheduledDetailArticle(context: Context, calendar: Calendar?): String =
        format(calendar, context.getString(StringResourceIds.date_long_yMdEhm))

    /** Calendar months from start to end, ignoring the day; 0 when either is missing. */
    fun getMonthDiff(start: Calendar?, end: Calendar?): Int {
        if (start == null || end == null) return 0
        return (end[Calendar.YEAR] - start[Calendar.YEAR]) * 12 + (end[Calendar.MONTH] - start[Calendar.MONTH])
    }

    /** True when the calendar's month is before the current month. */
    fun isPassedMonth(calendar: Calendar?): Boolean = getMonthDiff(calendar, Calendar.getInstance()) > 0

    fun isBetweenTime(now: Date?, start: Date?, end: Date?): Boolean {
        if (now == null || start == null || end == null) return false
        return !now.before(start) && !now.after(end)
    }

    /** True when time2 is more than the given number of hours away from time1 (or before it). */
    fun isRangeHourOutTime(time1: Long, time2: Long, hours: Int): Boolean = !isRangeHourInTime(time1, time2, hours)
}
