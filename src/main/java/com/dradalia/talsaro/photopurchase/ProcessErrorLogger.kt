/*
 * Logs a billing process error code, which may be null, under the view model's log tag.
 */
package com.dradalia.talsaro.photopurchase

import logging.LogFacade

internal class ProcessErrorLogger(private val model: PhotoPurchaseBuySelectMonthViewModel) : (Int?) -> Unit {
    override fun invoke(errorCode: Int?) {
        LogFacade.v(model.logTag, "billingModule.process(), errorCode:" + errorCode)
    }
}
