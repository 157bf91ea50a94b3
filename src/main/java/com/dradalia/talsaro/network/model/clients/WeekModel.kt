/*
 * Decides whether a moment falls inside the time window set for its weekday. isEtiquetteTime picks
 * one of seven nullable TimeModel fields by DAY_OF_WEEK and passes it to isBetween, which builds
 * the window on copies of that date.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import util.DateHelper
import java.util.Calendar

class WeekModel(@field:Expose var mon: TimeModel?, @field:Expose var tue: TimeModel?, @field:Expose var wed: TimeModel?, @field:Expose var thu: TimeModel?, @field:Expose var fri: TimeModel?, @field:Expose var sat: TimeModel?, @field:Expose var sun: TimeModel?) {
    private fun isBetween(calendar: Calendar, model: TimeModel?): Boolean {
        if (model?.start_time == null || model.end_time == null) {
            return false
        }

        // Copies leave the caller's calendar unchanged; only hour and minute are replaced below.
        val calendarStart = calendar.clone() as Calendar
        val calendarEnd = calendar.clone() as Calendar

        DateHelper.getCalendar(model.start_time, "HH:mm")?.let {
            calendarStart.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
            calendarStart.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
        }
        DateHelper.getCalendar(model.end_time, "HH:mm")?.let {
            calendarEnd.set(Calendar.HOUR_OF_DAY, it.get(Calendar.HOUR_OF_DAY))
            calendarEnd.set(Calendar.MINUTE, it.get(Calendar.MINUTE))
        }

        // A start not before the end means an overnight or zero-length window, so the end moves a
        // day ahead: 22:00–06:00 checked at 23:00 spans 22:00 today to 06:00 tomorrow and returns
        // true.
        if (!calendarStart.before(calendarEnd)) {
            calendarEnd.add(Calendar.DATE, 1)
        }

        // Both bounds are exclusive.
        return calendarStart.before(calendar) && calendar.before(calendarEnd)
    }

    fun isEtiquetteTime(calendar: Calendar): Boolean {
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> isBetween(calendar, sun)
            Calendar.MONDAY -> isBetween(calendar, mon)
            Calendar.TUESDAY -> isBetween(calendar, tue)
            Calendar.WEDNESDAY -> isBetween(calendar, wed)
            Calendar.THURSDAY -> isBetween(calendar, thu)
            Calendar.FRIDAY -> isBetween(calendar, fri)
            Calendar.SATURDAY -> isBetween(calendar, sat)
            else -> false
        }
    }

}
