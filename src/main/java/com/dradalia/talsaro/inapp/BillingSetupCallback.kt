package com.dradalia.talsaro.inapp

import java.util.function.Consumer
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import logging.LazyLogFacade

/**
 * 구글 플레이 서비스와의 연결 상태를 처리하고, 성공/실패에 따른 콜백을 실행하는 BillingClient 연결 콜백입니다.
 * @param onReady 연결 성공 시 실행할 콜백
 * @param onError 연결 실패 시 오류 코드를 전달받는 콜백
 * @param module onError가 없을 때 실패를 proxyCallback으로 전달하기 위한 참조 모듈
 */
class BillingSetupCallback(
    private val onReady: Runnable?,
    private val onError: Consumer<Int>?,
    private val module: InAppPaymentModule
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val message = billingResult.responseCode

        // onReady is optional, so a successful setup with a null onReady only logs.
        if (message == BillingResponseCode.OK) {
            LazyLogFacade.d(InAppPaymentModule.TAG) { "- startConnection(), OK" }
            onReady?.run()
        } else {
            LazyLogFacade.w(InAppPaymentModule.TAG) { "- startConnection(), onFailure:$message" }
            // A supplied onError takes the failure instead of proxyCallback; exactly one of them
            // receives the code.
            if (onError != null) onError.accept(message) else module.proxyCallback.onFailure(message)
        }
    }

    /**
     * Disconnection only logs; neither onReady nor onError is called.
     */
    override fun onBillingServiceDisconnected() {
        LazyLogFacade.i(InAppPaymentModule.TAG) { "- startConnection, onBillingServiceDisconnected()" }
    }
}
