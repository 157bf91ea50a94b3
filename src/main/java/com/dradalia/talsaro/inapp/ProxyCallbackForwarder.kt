package com.dradalia.talsaro.inapp

import com.android.billingclient.api.Purchase
import logging.LazyLogFacade

/**
 * 결제 결과를 InAppPaymentModule의 userCallback으로 전달하는 중계 콜백 구현체입니다.
 * @param module 사용자 콜백을 참조하고 있는 InAppPaymentModule 인스턴스
 */
class ProxyCallbackForwarder(private val module: InAppPaymentModule) : BillingModuleCallback {

    override fun onSuccess(purchase: Purchase?) {
        LazyLogFacade.d(InAppPaymentModule.TAG, PurchaseLogSupplier(purchase, 5))
        // With no userCallback set, the result is logged and then dropped.
        with(module.userCallback) { this?.onSuccess(purchase) }
    }

    /**
     * The failure is logged here before forwarding, so each failure is logged again on top of the
     * caller's own warning.
     */
    override fun onFailure(errorCode: Int) {
        LazyLogFacade.w(InAppPaymentModule.TAG) { "ModuleCallback.onFailure() errorCode:$errorCode" }
        with(module.userCallback) { this?.onFailure(errorCode) }
    }

    override fun onBillingModulesIsReady() {
        with(module.userCallback) { this?.onBillingModulesIsReady() }
    }
}
