/*
 * Saves one child's changed attendance through the fragment's view model as a one-item list. It
 * then logs an analytics event named after the screen, with a suffix picked by the event type. Its
 * signature matches SimpleAttendanceViewHolder's onUpdateChildStatus callback.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.simpleAttendance.SimpleAttendance

internal class AttendanceEventReporter(
    private val fragment: SimpleAttdClassDetailFragment
) : (SimpleAttendance, SimpleAttdEvent) -> Unit {
    override fun invoke(attendance: SimpleAttendance, eventType: SimpleAttdEvent) {
        with(fragment) {
            viewModel.updateAttendance(listOf(attendance))
            GoogleAnalyticsTracker.reportEvent(
                getScreenName(),
                "${getScreenName()}_" + when (eventType) {
                    CancelEvent -> "출석"
                    ErrorEvent -> "종료"
                    SaveEvent -> "결석"
                }
            )
        }
    }
}
