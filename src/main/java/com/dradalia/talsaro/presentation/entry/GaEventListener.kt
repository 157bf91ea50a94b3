/*
 * Forwards each analytics bundle from the ads layer unchanged to the entry activity's splash
 * reporting.
 */
package com.dradalia.talsaro.presentation.entry

import android.os.Bundle

class GaEventListener(
    private val activity: EntryActivity
) : ads.GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        activity.reportSplashAnalyticsEvent(bundle)
    }
}
