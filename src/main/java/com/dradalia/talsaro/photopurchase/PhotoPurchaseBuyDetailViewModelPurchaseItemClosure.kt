/*
 * Starts a purchase for a photo count and order export by handing the billing module a process
 * step built from those values.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.OrderFileExport
import kotlinx.coroutines.CoroutineScope

internal class PhotoPurchaseBuyDetailViewModelPurchaseItemClosure(
    private val model: PhotoPurchaseBuyDetailViewModel,
    private val count: Int,
    private val orderFileExport: OrderFileExport,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result callback of the process step is not used here
        model.billingModule.process(
            PhotoPurchaseBuyDetailViewModelPurchaseItemProcess(model, count, orderFileExport), { },
        )
    }
}
