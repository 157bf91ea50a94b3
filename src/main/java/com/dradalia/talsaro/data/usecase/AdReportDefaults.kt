/*
 * Holds a function object that picks one of four result handlers by its id, plus an empty class
 * with a marker-taking constructor.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlin.jvm.internal.DefaultConstructorMarker
import logging.LazyLogFacade

internal class RetrofitResultHandler(val id: Int) : (Any?) -> Any? {
    /**
     * Id 0 passes a failure to SendBirdInitializeUseCaseImplGetSendBirdToken1.handleFailure and
     * returns its result. Id 1 ignores a Boolean, id 2 logs a success, and any other id logs a
     * failure and returns true. An argument of the wrong type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when(id) {
        0 -> SendBirdInitializeUseCaseImplGetSendBirdToken1.handleFailure(p0 as ApiFailure)
        1 -> {
            p0 as Boolean
            Unit
        }
        2 -> {
            val success = p0 as ApiSuccess<*>
            LazyLogFacade.v(AdReportUseCaseImpl.TAG) { "onSuccess : $success" }
            Unit
        }
        else -> {
            val failure = p0 as ApiFailure
            LazyLogFacade.v(AdReportUseCaseImpl.TAG) { "onFailure : $failure" }
            true
        }
    }
}

class AdReportDefaults(marker: DefaultConstructorMarker?) {
}
