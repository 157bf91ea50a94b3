/*
 * Returns a log message for ids 2, 3 and 6, and for any other id apart from 4 and 5. Ids 4 and 5
 * instead record a schedule-detail analytics event and return Unit, so callers get back either a
 * String or Unit.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import logging.LazyLogFacade

// Shared supplier for report log messages and tracking; id selects the result.
class ReportMessageSupplier(val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            2 -> return "API_REPORT_LIST - onFailure"
            // The caller info is fetched anew on each invoke.
            3 -> return "reloadListWithAd : ${LazyLogFacade.getCallerInfo()}"
            4 -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "cancel", "report")
                return Unit
            }
            5 -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "send", "report")
                return Unit
            }
            // Ids 0, 1 and anything above 6 fall to the else message below.
            6 -> return "updateUIBaby enrollment size > 0"
            else -> return "updateUIBaby enrollment size == 0"
        }
    }
}
