/*
 * Logs uncaught coroutine exceptions as warnings under SlackHelper.TAG, passing the throwable and
 * a SlackSendErrorLogger built from it to LazyLogFacade.
 */
package com.talsaro.data

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        LazyLogFacade.w(SlackHelper.TAG, throwable, SlackSendErrorLogger(throwable))
    }
}
