/*
 * Coroutine exception handler for RingService that logs an uncaught exception and reports it under
 * the RING_SERVICE key together with the coroutine context and the message.
 */
package com.dradalia.talsaro.datacall.service

import com.talsaro.common.logger.CrashlyticsKey
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

/**
 * The key parameter can only be CoroutineExceptionHandler's own key, so coroutines find this
 * element as their exception handler.
 */
class RingServiceExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LazyLogFacade.e(RingService.TAG, exception, { "handleException: ${exception.message}" })
        LazyLogFacade.report(CrashlyticsKey.RING_SERVICE, context.toString() + ", " + exception.message, exception.message)
    }
}
