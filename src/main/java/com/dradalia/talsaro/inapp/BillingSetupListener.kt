package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import logging.LazyLogFacade

/**
 * BillingSetupListener
 * - BillingClient.startConnection() 시 콜백으로 연결 상태를 전달받습니다.
 * - 연결 성공 시 checkNonConsumedPurchase()를 호출합니다.
 */

class BillingSetupListener(private val module: InAppPaymentModule, private val checkNonConsumed: Boolean) :
    BillingClientStateListener {


    /**
     * 구글 플레이 결제 서비스와의 연결 설정이 끝났을때.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val message = billingResult.responseCode
        // The non-consumed check runs only after a successful connection; a failed setup just logs
        // and tells no callback.
        if (message == BillingResponseCode.OK) {
            LazyLogFacade.i(InAppPaymentModule.TAG) { "- checkNonConsumedPurchase startConnection(), OK" }
            //소비되지 않은 구매 내역을 확인합니다.
            module.checkNonConsumedPurchase(checkNonConsumed)

        } else {
            // Unlike BillingSetupCallback, a failure here is not reported to proxyCallback.
            LazyLogFacade.w(InAppPaymentModule.TAG) { "- checkNonConsumedPurchase startConnection(), onFailure:$message" }
        }

    }

    /**
     * 구글 플레이 결제 서비스와 연결이 끊겼을때.
     */
    override fun onBillingServiceDisconnected() {
        // Disconnection is only logged; nothing here reconnects.
        LazyLogFacade.i(InAppPaymentModule.TAG) { "- checkNonConsumedPurchase startConnection, onBillingServiceDisconnected()" }
    }

}
