package com.dradalia.talsaro.inapp

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

/**
 * `purchaseItem` 요청 실패 시 실행되는 본체.
 * onFailure 에 billing_service_unavailable 를 넘기고 그 결과를 그대로 반환.
 */
class BillingModulePurchaseItemClosure10(
    private val onFailure: suspend (Int) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        // The ApiFailure is ignored; every failure maps to billing_service_unavailable, and the
        // caller's Boolean is returned unchanged.
        return onFailure(StringResourceIds.billing_service_unavailable)
    }
}
