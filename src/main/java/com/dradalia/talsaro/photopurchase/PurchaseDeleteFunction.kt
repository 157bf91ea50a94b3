/*
 * Function object: kind 0 is the delete confirm action, and any other kind passes an ApiFailure to
 * ApiDeletePurchase.handleFailure.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.network.retrofit.ApiFailure
import kotlinx.coroutines.launch

class PurchaseDeleteFunction(private val viewModel: PhotoPurchaseDetailViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Casts the argument to String, which throws ClassCastException for other types;
                // the value is not used after that.
                value as String
                val model = viewModel.exportModel
                // Start the delete request only once
                if (model != null && !viewModel.deleting) {
                    val id = model.id
                    // Setting deleting before the launch makes any further confirm a no-op until
                    // the flag is cleared.
                    viewModel.deleting = true
                    viewModel.apiCoroutineScope.launch {
                        ApiDeletePurchase.execute(viewModel, id)
                    }
                }
                Unit
            }
            else -> ApiDeletePurchase.handleFailure(viewModel, value as ApiFailure)
        }
    }
}
