/*
 * Orders calendar entries ascending by date_event, for sorting by event date.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel

class CalendarDateComparator : Comparator<CalendarModel> {
    override fun compare(o1: CalendarModel, o2: CalendarModel): Int = o1.date_event.compareTo(o2.date_event)
}
