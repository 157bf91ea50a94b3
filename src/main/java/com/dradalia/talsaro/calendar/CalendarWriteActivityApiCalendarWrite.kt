/*
 * Shows a popup, runs createCalendarBody on the IO dispatcher, then closes progress.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.model.calendar.CalendarModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarWriteActivity.apiCalendarWrite(target: CalendarModel) {
    queryPopup(1601)
    withContext(Dispatchers.IO) { this@apiCalendarWrite.createCalendarBody(target) }
    closeProgress()
}
