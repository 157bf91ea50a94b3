package com.dradalia.talsaro.poll

import util.CalendarHolder
import java.util.Calendar
import kotlin.math.ceil

/**
 * Holds the poll end date and time as separate fields; months follow Calendar and are zero-based,
 * so 0 means January.
 */
class PollDateState(activity: PollWriteActivity) {
    var endYear: Int = 0
    var endMonth: Int = 0
    var endDay: Int = 0
    var endHour: Int = 0
    var endMin: Int = 0

    var currentYear: Int = 0
    var currentMonth: Int = 0
    var currentDay: Int = 0

    init {
        val cal = CalendarHolder.getInstance().getLatestCalendar()
        this.currentYear = cal.get(Calendar.YEAR)
        this.currentMonth = cal.get(Calendar.MONTH)
        this.currentDay = cal.get(Calendar.DAY_OF_MONTH)
    }

    fun initEndDate() {
        val newCal = (CalendarHolder.getInstance().getLatestCalendar().clone() as Calendar)
        newCal.add(Calendar.DATE, 1)
        newCal.add(Calendar.MINUTE, (10 - newCal.get(Calendar.MINUTE) % 10) % 10)

        this.endYear = newCal.get(Calendar.YEAR)
        this.endMonth = newCal.get(Calendar.MONTH)
        this.endDay = newCal.get(Calendar.DAY_OF_MONTH)
        this.endHour = newCal.get(Calendar.HOUR_OF_DAY)
        val min = newCal.get(Calendar.MINUTE).toDouble()
        // Rounds minutes up to the next ten, for example 41 becomes 50 and 50 stays 50; 51 to 59
        // were already carried into the next hour on the calendar above.
        this.endMin = (ceil(min / 10) * 10).toInt()       // 분 10분 단위로 올림

        // The calendar has already carried any rounding into the hour and day, so endMin is
        // never 60 here.
        if ( (this.endMin == 60) && (this.endHour == 23) ) this.endDay += 1
    }

    fun initScheduleEndDate(scheduleCal: Calendar) {
        // Works on a clone so that adding a day leaves the caller's calendar unchanged.
        val newCal = (scheduleCal.clone() as Calendar)
        newCal.add(Calendar.DATE, 1)
        newCal.add(Calendar.MINUTE, (10 - newCal.get(Calendar.MINUTE) % 10) % 10)

        this.endYear = newCal.get(Calendar.YEAR)
        this.endMonth = newCal.get(Calendar.MONTH)
        this.endDay = newCal.get(Calendar.DAY_OF_MONTH)
        this.endHour = newCal.get(Calendar.HOUR_OF_DAY)
        val min = newCal.get(Calendar.MINUTE).toDouble()
        this.endMin = (ceil(min / 10) * 10).toInt()       // 분 10분 단위로 올림

        if ( (this.endMin == 60) && (this.endHour == 23) ) this.endDay += 1
    }

    /**
     * Copies the calendar exactly, with no day added and no rounding of the minutes.
     */
    fun initWithCal(calendar: Calendar) {
        this.endYear = calendar.get(Calendar.YEAR)
        this.endMonth = calendar.get(Calendar.MONTH)
        this.endDay = calendar.get(Calendar.DAY_OF_MONTH)
        this.endHour = calendar.get(Calendar.HOUR_OF_DAY)
        this.endMin = calendar.get(Calendar.MINUTE)
    }
}
