/*
 * Sends a scheduleDetail event under album when invoked: action 0 logs delete and any other value
 * logs edit. The Boolean argument is not read.
 */
package com.dradalia.talsaro.presentation.album

import analytics.GoogleAnalyticsTracker

class ScheduleDetailTracker(val action: Int) : (Boolean)->Unit {
    override fun invoke(value: Boolean) {
        val action = if (this.action == 0) {
            "delete"
        } else {
            "edit"
        }
        GoogleAnalyticsTracker.trackEvent("scheduleDetail", action, "album")
    }
}
