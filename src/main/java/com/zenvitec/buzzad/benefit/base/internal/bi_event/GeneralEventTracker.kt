package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * The SDK's general BI events, each named by its event type and name.
 */
object GeneralEventTracker {
    /** The app was opened with the SDK initialized (BuzzBenefitInternal.init, and each return to the foreground). */
    fun trackEventTypeInitSdkNameAppOpen() {
        BenefitBI.trackEvent(null, "init_sdk", "app_open", null)
    }
}
