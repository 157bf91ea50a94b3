package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * `checkPurchaseAcknowledge` 에서 실행되는 코루틴 본체.
 * `billingResult` 가 성공이면 purchases 를 하나씩 handlePurchase 로 처리하고, 실패면 응답 코드를 로그로 남김.
 */
class BillingModuleCheckPurchaseAcknowledgeClosure3x1(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>,
    private val module: BillingModule,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = billingResult.responseCode
        // Response code 0 is BillingResponseCode.OK; any other code skips all purchases and only
        // logs the code.
        if (code == 0) {
            LazyLogFacade.debug("BillingModule") { "- checkPurchaseAcknowledge() - OK" }
            // Purchases run one at a time in list order, each awaiting handlePurchase; an empty
            // list does nothing after the OK log.
            for (purchase in purchases) {
                module.handlePurchase(purchase)
            }
        } else {
            LazyLogFacade.warn("BillingModule") { "- checkPurchaseAcknowledge() - onFailure:$code" }
        }
    }
}
