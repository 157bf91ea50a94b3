/*
 * A success callback that wraps the product details and detail string in a LaunchBillingFlow event
 * and fires it through the view model.
 */
package com.dradalia.talsaro.photopurchase

import com.android.billingclient.api.ProductDetails

internal class PhotoPurchaseBuyDetailViewModelPurchaseItemResult(private val model: PhotoPurchaseBuyDetailViewModel) :
    suspend (ProductDetails, String) -> Unit {
    override suspend fun invoke(result: ProductDetails, detail: String) {
        model.fireEvent(LaunchBillingFlow(model.billingModule, result, detail))
    }
}
