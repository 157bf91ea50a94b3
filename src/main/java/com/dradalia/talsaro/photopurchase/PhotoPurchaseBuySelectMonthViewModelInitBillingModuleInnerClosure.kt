package com.dradalia.talsaro.photopurchase

import logging.LazyLogFacade

/**
 * The product-details step of the month screen's billing start: its failure is only logged.
 */
internal object PhotoPurchaseBuySelectMonthViewModelInitBillingModuleInnerClosure {
    fun initBillingModuleBlockInner(model: PhotoPurchaseBuySelectMonthViewModel, errorCode: Int) {
        LazyLogFacade.warn(model.TAG) { "billingModule.queryProductDetail(), errorCode:$errorCode" }
    }
}
