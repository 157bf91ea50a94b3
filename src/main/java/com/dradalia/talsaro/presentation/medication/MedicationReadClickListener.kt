/*
 * Click handler for the medication read screen, chosen by the constructor value: 0 cancels the
 * schedule, any other value sends it now, and each path also logs a matching analytics event.
 */
package com.dradalia.talsaro.presentation.medication

import analytics.GoogleAnalyticsTracker
import android.view.View

class MedicationReadClickListener(
    val fragment: MedicationReadFragment,
    val what: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (what) {
            0 -> {
                fragment.viewModel.onClickCancelSchedule(false) {}
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "cancel", "medication")
            }

            else -> {
                fragment.viewModel.onClickScheduleSendNow("medication")
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "send", "medication")
            }
        }
    }
}
