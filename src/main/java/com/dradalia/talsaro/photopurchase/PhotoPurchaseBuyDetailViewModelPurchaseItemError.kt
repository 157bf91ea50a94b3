/*
 * An error callback that shows the error code as a toast and reports it as handled.
 */
package com.dradalia.talsaro.photopurchase

internal class PhotoPurchaseBuyDetailViewModelPurchaseItemError(private val model: PhotoPurchaseBuyDetailViewModel) :
    suspend (Int) -> Boolean {
    override suspend fun invoke(error: Int): Boolean {
        model.showToast(error)

        return true
    }
}
