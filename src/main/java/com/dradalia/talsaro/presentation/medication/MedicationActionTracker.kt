/*
 * Serves as a (Boolean?) callback that sends one analytics event for a medication schedule detail;
 * the argument passed in is never read, and only the constructor value picks the event.
 */
package com.dradalia.talsaro.presentation.medication

import analytics.GoogleAnalyticsTracker

class MedicationActionTracker(val what: Int): (Boolean?) -> Unit {
    override fun invoke(modifiable: Boolean?) {
        // 1 tracks a delete, and any other value tracks an edit.
        when(what) {
            1 -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "delete", "medication")
            }
            else -> {//2
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", "medication")
            }
        }
    }
}
