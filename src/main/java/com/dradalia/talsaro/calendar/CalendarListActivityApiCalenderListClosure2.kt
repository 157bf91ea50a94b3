/*
 * Replaces the activity's calendarList with the given data, redraws the list with the flag true
 * and binds the banner.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel

internal class CalendarListActivityApiCalenderListClosure2(
    private val activity: CalendarListActivity
) : suspend (ArrayList<CalendarModel>?) -> Boolean {

    override suspend fun invoke(_data: ArrayList<CalendarModel>?): Boolean {
        with(activity) {
            calendarList.clear()
            // A null argument leaves the list empty, still redraws it, and makes the closure
            // return false.
            if (_data != null)
                calendarList.addAll(_data)
            updateUICalendarList(calendarList, true)
            binding.bannerContainer.onBindAdContainer()
            return _data != null
        }
    }
}
