package com.dradalia.talsaro.inapp

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import logging.LazyLogFacade

/**
 * PurchaseResponseListener
 *
 * Google Play 결제 과정(consumePurchase / acknowledgePurchase)의 결과를 처리하는 리스너입니다.
 * - 성공 시 BillingModule의 proxyCallback.onSuccess()로 purchase를 전달합니다.
 * - 실패 시 proxyCallback.onFailure()로 응답 코드를 전달합니다.
 *
 * Purpose:
 * Handles the response from Google Play's consumePurchase and acknowledgePurchase requests
 * and forwards the result to the module's callback.
 */
class PurchaseResponseListener(
    private val module: BillingModule,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener, ConsumeResponseListener {

    /**
     * Consume 요청 응답 처리
     *
     * 처리 순서:
     * 1. 성공 시 onSuccess() 호출 → 결제 완료 처리
     * 2. 실패 시 onFailure() 호출 → 응답 코드 전달
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String?) {
        // Any code other than OK, including a user cancel, is forwarded as a failure with the raw
        // response code.
        val code = billingResult.responseCode

        if (code == BillingClient.BillingResponseCode.OK) {
            LazyLogFacade.d("BillingModule") { "- handlePurchase().consumeAsync() OK" }
            // On success the purchase given at construction is passed on, not anything derived
            // from purchaseToken.
            module.proxyCallback.onSuccess(purchase)
        } else {
            LazyLogFacade.w("BillingModule") { "- handlePurchase().consumeAsync() onFailure:$code" }
            module.proxyCallback.onFailure(code)
        }
    }

    /**
     * Acknowledge 요청 응답 처리
     *  - 성공 시 onSuccess() 호출
     *  - 실패 시 onFailure() 호출
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Same routing as the consume path; only the log message ids differ, so the caller sees no
        // difference between consume and acknowledge success.
        val code = billingResult.responseCode

        if (code == BillingClient.BillingResponseCode.OK) {
            LazyLogFacade.d("BillingModule") { "- handlePurchase().acknowledgePurchase() OK" }
            module.proxyCallback.onSuccess(purchase)
        } else {
            LazyLogFacade.w("BillingModule") { "- handlePurchase().acknowledgePurchase() onFailure:$code" }
            module.proxyCallback.onFailure(code)
        }

    }
}
