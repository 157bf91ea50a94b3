package com.dradalia.talsaro.photopurchase

import logging.LogFacade as Logger2

internal class QueryProductDetailContinuation(private val model: PhotoPurchaseBuySelectMonthViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // Posts are fetched only once product details succeed; a failure is only logged.
        model.billingModule.queryProductDetail({ model.apiGetPostsInfoList() }, { errorCode: Int? ->
            Logger2.v(model.logTag, "billingModule.queryProductDetail(), errorCode:" + errorCode)
        })
    }
}
