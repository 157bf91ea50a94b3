/*
 * Queries billing product details with two callbacks: one loads the posts info list, and the other
 * logs the error code.
 */
package com.dradalia.talsaro.photopurchase

import logging.LogFacade

internal class QueryProductDetailContinuation(private val model: PhotoPurchaseBuySelectMonthViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.billingModule.queryProductDetail({ model.apiGetPostsInfoList() }, { errorCode: Int? ->
            LogFacade.v(model.logTag, "billingModule.queryProductDetail(), errorCode:" + errorCode)
        })
    }
}
