/*
 * Runs as a suspend block that finishes a product-details query. On response code 0 it stores the
 * fetched list in the module and then awaits onSuccess. On any other code it logs the code and
 * passes it to onFailure if one was supplied, or else to the module's proxyCallback.onFailure, so
 * each failure reaches exactly one handler.
 */
package com.dradalia.talsaro.inapp

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import text.StringFormatter

/** Handles the result of queryProductDetailsAsync(). */
internal class BillingModuleQueryProductDetailClosure3x1(
    private val billingResult: BillingResult,
    private val module: BillingModule,
    private val productDetailsList: List<ProductDetails>,
    private val onSuccess: suspend () -> Unit,
    private val onFailure: ((Int) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultCode = this.billingResult.getResponseCode()
        if (resultCode == 0) {
            LazyLogFacade.debug("BillingModule") {
                "- queryProductDetail().queryProductDetailsAsync() OK"
            }
            // The list is stored before onSuccess runs, so onSuccess can read the fresh
            // module.productDetailsList.
            this.module.productDetailsList = this.productDetailsList
            this.onSuccess()
            return
        }

        LazyLogFacade.warn("BillingModule") {
            StringFormatter.concat("- queryProductDetail().queryProductDetailsAsync() onFailure:", resultCode)
        }
        // Copying the nullable property to a local lets the null check smart-cast it for the call.
        val failureCallback = this.onFailure
        if (failureCallback != null) {
            failureCallback(resultCode)
        } else {
            this.module.proxyCallback.onFailure(resultCode)
        }
    }
}
