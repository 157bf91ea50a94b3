package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * PurchaseResultListener
 *
 * Google Play Billing 라이브러리에서 결제 및 구매 내역 조회 결과를 처리하는 리스너입니다.
 * - onPurchasesUpdated(): 결제 결과 수신 시 호출
 * - onQueryPurchasesResponse(): 구매 내역 조회 결과 수신 시 호출
 *
 * 구글 플레이스토어에 사용자의 아이템 구매가 업데이트 되었을때 수신하는 리스너입니다.
 * 결제 여부 정보를 체크한 후, 결제가 이루어졌다면 결제 모듈로 전달 합니다.
 */
class PurchaseResultListener(
    private val owner: Any,
    private val type: Int
): PurchasesUpdatedListener, PurchasesResponseListener {


    /**
     * onQueryPurchasesResponse()
     *
     * - 구매 내역 조회 결과를 BillingModule의 코루틴에서 처리합니다.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase?>) {
        // This cast assumes the owner is a BillingModule regardless of type; any other owner
        // throws ClassCastException here.
        val module = owner as BillingModule
        // When coroutineScope is null the query result is discarded without logging or a callback.
        module.coroutineScope?.launch(
            block = BillingModuleCheckPurchaseAcknowledgeClosure3x1(billingResult, purchases, module)
        )
    }

    /**
     * onPurchasesUpdated()
     *
     * - 결제 결과가 업데이트되었을 때 Google Play가 호출하는 콜백입니다.
     * - 결제 성공(OK) 시, handlePurchase()를 호출해 승인 및 모듈 전달 로직 수행
     * - 결제 실패 또는 취소 시 onFailure() 콜백 전달
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase?>?) {

        // Type 1 routes to BillingModule; every other value, not only 2, is treated as an
        // InAppPaymentModule owner.
        when (type) {

            /**
             * CASE 1 : BillingModule 안에 있는 리스너
             * - 결제 결과를 BillingModule의 코루틴에서 처리합니다.
             */
            1 -> {
                val module = owner as BillingModule
                module.coroutineScope?.launch(
                    block = BillingModulePurchasesUpdatedListenerClosure1x1(billingResult, purchases, module)
                )
            }

            /**
             * CASE 2 : InAppPaymentModule 안에 있는 리스너
             * - 결제 성공 시 purchase 리스트를 순회하며 handlePurchase() 로 승인 및 모듈 전달 수행
             * - 결제 실패 시 proxyCallback.onFailure() 호출
             */
            else -> {

                val message = billingResult.responseCode
                // The cast throws if a non-1 type was paired with an owner that is not an
                // InAppPaymentModule.
                val module = owner as InAppPaymentModule


                //구글 플레이스토어 결제(구매 이벤트)결과가 성공적일때.
                if (message == BillingClient.BillingResponseCode.OK && purchases != null) {
                    val log1 = PurchasesLogMessage(purchases, 1)
                    LazyLogFacade.d(InAppPaymentModule.TAG, log1)
                    // Each purchase is handled separately, so a list of several purchases can
                    // produce several success callbacks.
                    for (purchase in purchases) {

                        // isTest is always true here and cancel is always false, for every
                        // purchase in the list.
                        module.handlePurchase(purchase, cancel = false, isTest = true)
                    }

                }
                //구글 플레이스토어 결제(구매 이벤트)결과가 예외적일때.
                else {
                    LazyLogFacade.w(InAppPaymentModule.TAG, BillingFailureLogMessage(message, 10))

                    module.proxyCallback.onFailure(message)
                }

            }
        }


    }
}
