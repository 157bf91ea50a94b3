package com.dradalia.talsaro.photopurchase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

/**
 * The purchase detail's delete request (PurchaseDeleteFunction): a deleted export closes the
 * detail screen with its id; a failure (PurchaseDeleteFunction kind 1) allows deleting again.
 */
internal object ApiDeletePurchase {
    suspend fun execute(viewModel: PhotoPurchaseDetailViewModel, id: Long) {
        viewModel.memoryRepository.fileExportDelete(id)
            .onSuccess {
                viewModel.deleting = false
                viewModel.fireEvent(FinishEvent(id))
            }
            .onFailure(PurchaseDeleteFunction(viewModel, 1))
    }

    /**
     * Returns false, so the failure goes on to the view model's error handling.
     */
    fun handleFailure(viewModel: PhotoPurchaseDetailViewModel, failure: ApiFailure): Boolean {
        viewModel.deleting = false
        return false
    }
}
