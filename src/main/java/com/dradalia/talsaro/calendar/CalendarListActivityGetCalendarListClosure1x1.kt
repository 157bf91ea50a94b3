/*
 * Suspend lambda that only calls the activity's apiCalenderList to reload the list and ignores its
 * scope.
 */
package com.dradalia.talsaro.calendar

import kotlinx.coroutines.CoroutineScope

internal class CalendarListActivityGetCalendarListClosure1x1(
    private val activity: CalendarListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.apiCalenderList()
    }
}
