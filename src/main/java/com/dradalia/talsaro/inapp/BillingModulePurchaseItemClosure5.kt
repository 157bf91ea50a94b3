package com.dradalia.talsaro.inapp

import android.app.Activity
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ToastPopup

/**
 * `purchaseItem` 요청 실패 시 실행되는 본체.
 * billing_service_unavailable 토스트 표시 후 `true` 반환.
 */
class BillingModulePurchaseItemClosure5(
    private val activity: Activity,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        // The failure details are dropped; the toast is shown and true is returned for every
        // failure.
        ToastPopup.show(activity, StringResourceIds.billing_service_unavailable)
        return true
    }
}
