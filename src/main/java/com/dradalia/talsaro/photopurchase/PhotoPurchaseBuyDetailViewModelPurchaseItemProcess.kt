/*
 * The purchase step the billing module runs looks up the product id for the photo count. It then
 * starts the purchase with success and error callbacks bound to the same view model.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.OrderFileExport

internal class PhotoPurchaseBuyDetailViewModelPurchaseItemProcess(
    private val model: PhotoPurchaseBuyDetailViewModel,
    private val count: Int,
    private val orderFileExport: OrderFileExport,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The product id comes from the billing module for this count.
        val productId = model.billingModule.getProductId(count)
        model.billingModule.purchaseItem(
            productId,
            orderFileExport,
            PhotoPurchaseBuyDetailViewModelPurchaseItemResult(model),
            PhotoPurchaseBuyDetailViewModelPurchaseItemError(model)
        )
    }
}
