/*
 * Sends one untyped argument to a branch chosen by the integer kind fixed at construction. Every
 * branch casts the argument first, so a null or mismatched argument throws.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.network.retrofit.ApiFailure

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
class ReportFunctionDispatcher(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> acceptAnyResponse(p1 as ApiFailure)
            1 -> ignoreError(p1 as ApiFailure)
            2 -> handleTodayReportFailure(p1 as ApiFailure)
            3 -> alwaysFalse(p1 as Boolean)
            // Kinds 4 and 5 record a report edit or delete event only when the argument is true.
            // Either way they yield Unit.
            4 -> {
                val isConfirmed = p1 as Boolean
                if (isConfirmed) {
                    GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", "report")
                }
                Unit
            }
            5 -> {
                val isConfirmed = p1 as Boolean
                if (isConfirmed) {
                    GoogleAnalyticsTracker.trackEvent("scheduleDetail", "delete", "report")
                }
                Unit
            }
            else -> { p1 as ApiFailure; false }
        }
    }
}
