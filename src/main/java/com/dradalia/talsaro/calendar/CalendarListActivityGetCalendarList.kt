/*
 * Shows a popup, loads the calendar list on the IO dispatcher, then closes progress.
 */
package com.dradalia.talsaro.calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarListActivity.getCalendarList() {
    queryPopup()
    withContext(Dispatchers.IO) { this@getCalendarList.loadCalendarListIo() }
    closeProgress()
}
