/*
 * A suspend function, run with a coroutine scope, that has the view model's billing module process
 * its first step and logs a warning with any error code.
 */
package com.dradalia.talsaro.photopurchase

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class PhotoPurchaseBuyDetailViewModelInitBillingModuleClosure(private val model: PhotoPurchaseBuyDetailViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.billingModule.process(PhotoPurchaseBuyDetailViewModelInitBillingModuleClosure1x1(model)
        ) { errorCode ->
            LazyLogFacade.warn(model.TAG) { "billingModule.process(), errorCode:$errorCode" }
        }
    }
}
