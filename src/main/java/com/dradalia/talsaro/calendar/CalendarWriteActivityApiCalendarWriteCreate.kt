/*
 * Posts the new entry and returns the response. On success it reports the event, sets result 301,
 * which makes ActivityResultHandler reload the list, and finishes.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CalendarRepositoryImpl

internal suspend fun CalendarWriteActivity.createCalendarBody(target: CalendarModel): ApiResponse2 {
    val response = (calendarRepository as CalendarRepositoryImpl).createCalendar(target)
    return response
        .onSuccess {
            reportGaEventHomepage(target)

            setResult(301)
            finish()
        }
        .onFailure { false }
}
