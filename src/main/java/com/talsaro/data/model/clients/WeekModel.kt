/*
 * Holds an optional daily time window for each weekday and tells whether a given moment falls
 * inside its own weekday's window. isEtiquetteTime picks the day's TimeModel from the calendar's
 * DAY_OF_WEEK and passes it to isBetween, which moves the window's HH:mm bounds onto that moment's
 * date before comparing.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import java.util.Calendar
import util.DateHelper

class WeekModel(mon: TimeModel?, tue: TimeModel?, wed: TimeModel?, thu: TimeModel?, fri: TimeModel?, sat: TimeModel?, sun: TimeModel?) {

    @Expose
    var mon: TimeModel? = mon

    @Expose
    var tue: TimeModel? = tue

    @Expose
    var wed: TimeModel? = wed

    @Expose
    var thu: TimeModel? = thu

    @Expose
    var fri: TimeModel? = fri

    @Expose
    var sat: TimeModel? = sat

    @Expose
    var sun: TimeModel? = sun

    private fun isBetween(cal: Calendar, timeModel: TimeModel?): Boolean {
        if (timeModel?.start_time == null || timeModel.end_time == null) return false
        // The clones leave the caller's calendar unchanged and carry its date, seconds and
        // milliseconds into both bounds, so every comparison below is strict.
        val start: Calendar = cal.clone() as Calendar
        val end: Calendar = cal.clone() as Calendar
        val startTime = DateHelper.getCalendar(timeModel.start_time, "HH:mm")
        if (startTime != null) {
            start.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY))
            start.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE))
        }
        val endTime = DateHelper.getCalendar(timeModel.end_time, "HH:mm")
        if (endTime != null) {
            end.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY))
            end.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE))
        }
        // a start not before the end means the range spans midnight
        return if (start.before(end)) {
            start.before(cal) && cal.before(end)
        } else {
            // Example: a 22:00 to 06:00 window holds 23:30 and 05:00 but not 07:00; equal start
            // and end also land here and match every moment except the bound itself.
            start.before(cal) || cal.before(end)
        }
    }

    fun isEtiquetteTime(calendar: Calendar): Boolean {
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        return when (dayOfWeek) {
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
