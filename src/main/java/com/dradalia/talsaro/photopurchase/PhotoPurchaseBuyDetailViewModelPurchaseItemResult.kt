package com.dradalia.talsaro.photopurchase

import com.android.billingclient.api.N_2

internal class PhotoPurchaseBuyDetailViewModelPurchaseItemResult(private val model: PhotoPurchaseBuyDetailViewModel) :
    suspend (N_2, String) -> Unit {
    override suspend fun invoke(result: N_2, detail: String) {
        // The purchase outcome is handed back as a UI event along with the billing module, so
        // handling happens outside the view model.
        model.fireEvent(ActionClickHandler(model.billingModule, result, detail))
    }
}
