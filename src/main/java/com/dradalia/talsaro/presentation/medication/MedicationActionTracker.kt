package com.dradalia.talsaro.presentation.medication

import analytics.GoogleAnalyticsTracker

class MedicationActionTracker(val what: Int): (Boolean?) -> Unit {
    override fun invoke(modifiable: Boolean?) {
        // 0 forwards the result to the list screen, 1 tracks a delete, and any other value tracks
        // an edit.
        when(what) {
            0 -> {
                MedicationListActivity.onInitApiListResult(modifiable)
            }
            1 -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "delete", "medication")
            }
            else -> {//2
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "edit", "medication")
            }
        }
    }
}
