/*
 * Logs an analytics event labelled for the emergency guide popup whenever its confirm button is
 * pressed, and ignores the passed value.
 */
package com.dradalia.talsaro.urgentnotice

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.popup.ConfirmCallback

class UrgentNoticeGuideConfirmListener : ConfirmCallback {

    override fun onConfirmed(value: String?) {
        GoogleAnalyticsTracker.trackEvent("popup", "confirm", "emergency|guide")
    }
}
