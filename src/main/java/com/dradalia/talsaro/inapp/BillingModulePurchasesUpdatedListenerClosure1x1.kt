/*
 * Runs as a suspend block on a coroutine scope, using a billing result and purchase list captured
 * at construction. A nonzero response code or a null list is logged and reported once to the
 * module's proxyCallback.onFailure. Otherwise each purchase is passed, in list order, to the
 * module's handlePurchase.
 */
package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import text.StringFormatter

/** Handles the result delivered to the purchases-updated listener. */
internal class BillingModulePurchasesUpdatedListenerClosure1x1(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val module: BillingModule,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val responseCode = this.billingResult.getResponseCode()
        val currentPurchases = this.purchases

        // A zero code with a null list still counts as failure, so onFailure then receives 0; an
        // empty non-null list logs size 0 and handles nothing.
        if (responseCode != 0 || currentPurchases == null) {
            LazyLogFacade.warn("BillingModule") {
                StringFormatter.concat("- onPurchasesUpdated() onFailure:", responseCode)
            }
            this.module.proxyCallback.onFailure(responseCode)
            return
        }

        LazyLogFacade.debug("BillingModule") {
            StringFormatter.concat("- onPurchasesUpdated() OK, purchases.size:", currentPurchases.size)
        }

        for (purchase in currentPurchases) {
            this.module.handlePurchase(purchase)
        }
    }
}
