/*
 * Receives the billing client's connection result and routes it. On response code 0 it launches a
 * coroutine on the module's scope that runs onReady and then checkPurchaseAcknowledge, in that
 * order. Any other code is logged and passed to onFailure, or to the module's proxyCallback when
 * onFailure is null. If module.coroutineScope is null, neither branch runs anything.
 */
package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * 결제 서비스 연결 결과를 받는 리스너.
 * 연결 성공 시 onReady 후 미확인 구매를 확인하고, 실패 시 onFailure(없으면 proxyCallback)로 응답 코드를 넘김.
 */
class BillingModuleProcessClosure3(
    val module: BillingModule,
    val onReady: suspend () -> Unit,
    val onFailure: ((Int) -> Unit)?,
) : BillingClientStateListener {
    /**
     * Only logs the disconnect; nothing here reconnects.
     */
    override fun onBillingServiceDisconnected() {
        LazyLogFacade.debug("BillingModule") { "- startConnection(), onBillingServiceDisconnected" }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val code = billingResult.responseCode
        if (code == 0) {
            LazyLogFacade.debug("BillingModule") { "- startConnection(), OK" }
            module.coroutineScope?.launch {
                onReady()
                module.checkPurchaseAcknowledge()
            }
        } else {
            module.coroutineScope?.launch {
                LazyLogFacade.warn("BillingModule") { "- startConnection(), onFailure:$code" }
                // The elvis falls back to proxyCallback only when onFailure is null, because a
                // non-null onFailure returns a non-null Unit.
                onFailure?.invoke(code) ?: module.proxyCallback.onFailure(code)
            }
        }
    }
}
