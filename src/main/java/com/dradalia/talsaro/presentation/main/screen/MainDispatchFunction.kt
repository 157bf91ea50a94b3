/*
 * Routes a single callback value to the handler picked by the constructor's kind: kinds 0 to 2
 * forward an API failure or nullable Boolean to handler objects, and kind 3 tracks closing a popup
 * before dismissing it.
 */
package com.dradalia.talsaro.presentation.main.screen

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.presentation.core.LifecycleAlertDialog

// Shared Function1 for several MainActivity/MainViewModel callbacks, selected by kind.
internal class MainDispatchFunction(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The value's runtime type must match the kind, or its cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> `MainViewModel$apiUpdateUser$1`.handleUpdateUserFailure(value as ApiFailure)
            1 -> `MainViewModel$apiUserEventAgreeSubscription$1`.handleAgreeSubscriptionFailure(value as ApiFailure)
            2 -> `MainViewModel$getWorkTimeList$1`.handleWorkTimeListResult(value as Boolean?)
            3 -> {
                val baseDialog = value as LifecycleAlertDialog
                GoogleAnalyticsTracker.trackEvent("popup", "close", "goodbyeTeacher")
                baseDialog.dismiss()
                Unit
            }
            else -> {
                // Every other kind expects a Long and only tracks a failed popup.
                val serialNumber = value as Long
                GoogleAnalyticsTracker.trackEvent("popup", "failed", "endingImage|serialNumber:$serialNumber")
                Unit
            }
        }
}
