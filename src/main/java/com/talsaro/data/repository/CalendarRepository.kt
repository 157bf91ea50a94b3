/*
 * Covers calendar create, read, update and delete by calendar number, plus a list fetch for one
 * classroom.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * Calendar calls as suspend functions returning ApiResponse2.
 */
interface CalendarRepository {
    suspend fun deleteCalendar(calendarNo: Long): ApiResponse2

    suspend fun createCalendar(model: CalendarModel): ApiResponse2

    suspend fun readCalendar(calendarNo: Long): ApiResponse2

    suspend fun updateCalendar(calendarNo: Long, model: CalendarModel): ApiResponse2

    /**
     * Returns nothing; the calendar models reach the caller only through the filterAsFinished
     * suspend callback.
     */
    suspend fun fetchCalendarList(
        classRoomId: Long,
        sortConditions: HashMap<String, String>,
        filterAsFinished: suspend (ArrayList<CalendarModel>) -> Boolean
    )
}
