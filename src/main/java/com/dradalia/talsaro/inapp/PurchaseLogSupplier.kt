package com.dradalia.talsaro.inapp

import com.android.billingclient.api.Purchase

/**
 * purchase 객체의 products와 originalJson 정보를 다양한 형식의 로그 문자열로 만듭니다.
 * @param purchase 결제 정보를 담고 있는 Purchase 객체 (logType 3, 5 이외에는 null이면 안 됩니다)
 * @param logType 로그 시나리오 구분용 (0~5)
 */

class PurchaseLogSupplier(private val purchase: Purchase?, private val logType: Int) : () -> Any {
    override fun invoke(): Any {
        return when (logType) {
            // Types 0, 1, 2 and 4 use a non-null assertion, so a null purchase throws when the
            // supplier is invoked; only 3, 5 and other values accept null.
            0 -> "  purchase.products:${purchase!!.products.toTypedArray().contentToString()}"
            1 -> "  purchase.products:${purchase!!.products.toTypedArray().contentToString()}"
            2 -> "  purchase.originalJson:${purchase!!.originalJson}"
            // A null purchase logs an empty message rather than the text "null".
            3 -> "  message:${purchase?.originalJson ?: ""}"
            4 -> "- handlePurchase().consumeAsync() product:${purchase!!.products.toTypedArray().contentToString()}"
            5 -> "ModuleCallback.onSuccess() message:${purchase?.originalJson ?: ""}"
            else -> "ModuleCallback.onSuccess() message:${purchase?.originalJson ?: ""}"
        }
    }
}
