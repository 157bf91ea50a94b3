package com.dradalia.talsaro.photopurchase

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * Connects the billing module, reads the month products' details, then loads the child's months.
 * A failure at either step reaches YearListUpdater (0: the connection, 1: the product details),
 * which only logs it, as the buy detail screen does.
 */
internal class PhotoPurchaseBuySelectMonthViewModelInitBillingModuleClosure(private val model: PhotoPurchaseBuySelectMonthViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.billingModule.process({
            model.billingModule.queryProductDetail({ model.apiGetPostsInfoList() }) { YearListUpdater(model, 1)(it) }
        }) { YearListUpdater(model, 0)(it) }
    }

    companion object {
        fun initBillingModuleBlockStep(model: PhotoPurchaseBuySelectMonthViewModel, errorCode: Int) {
            LazyLogFacade.warn(model.TAG) { "billingModule.process(), errorCode:$errorCode" }
        }
    }
}
