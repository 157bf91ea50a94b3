/*
 * Holds a plain year, 1-based month and day, and compares dates field by field. It steps to the
 * next day through java.util.Calendar. Instances are built from the current GMT date or from
 * year-month-day text.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.library.date.isDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CalendarDate(val year: Int, val month: Int, val day: Int) {

    /**
     * Compares year, then month, then day. Equal dates return false here and in isBeforeOf.
     */
    fun isAfterOf(date: CalendarDate): Boolean {
        if (year > date.year) {
            return true
        }
        if (year == date.year) {
            if (month > date.month) {
                return true
            }
            if (month == date.month) {
                if (day > date.day) {
                    return true
                }
            }
        }
        return false
    }

    fun isBeforeOf(date: CalendarDate): Boolean {
        if (year < date.year) {
            return true
        }
        if (year == date.year) {
            if (month < date.month) {
                return true
            }
            if (month == date.month) {
                if (day < date.day) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The month is shifted to 0-based and back. The lenient add rolls over month and year ends, so
     * 2023-12-31 becomes 2024-01-01.
     */
    fun nextDate(): CalendarDate {
        val cal = java.util.Calendar.getInstance()
        cal.set(java.util.Calendar.YEAR, year)
        cal.set(java.util.Calendar.MONTH, month - 1)
        cal.set(java.util.Calendar.DATE, day)
        cal.add(java.util.Calendar.DATE, 1)
        val nextYear = cal.get(java.util.Calendar.YEAR)
        val nextMonth = cal.get(java.util.Calendar.MONTH) + 1
        val nextDay = cal.get(java.util.Calendar.DATE)
        return CalendarDate(nextYear, nextMonth, nextDay)
    }

    companion object {
        fun getToday(): CalendarDate {
            // Formats the current instant in GMT, so near midnight the result can differ from the
            // device's local date.
            val gmtFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val gmtTimeZone = TimeZone.getTimeZone("GMT")
            gmtFormat.timeZone = gmtTimeZone
            val gmtTime = gmtFormat.format(Date())
            val today = gmtTime.split("-")
            return CalendarDate(today[0].toInt(), today[1].toInt(), today[2].toInt())
        }

        @Throws(ParseException::class)
        fun of(textString: String): CalendarDate? {
            // The text is split only after isDateFormat accepts it, and the parts are read as
            // year, month, day. Otherwise the result is null.
            return if (textString.isDateFormat()) {
                val calendarDate = textString.split("-")
                CalendarDate(
                    calendarDate[0].toInt(),
                    calendarDate[1].toInt(),
                    calendarDate[2].toInt()
                )
            } else {
                null
            }
        }
    }
}
