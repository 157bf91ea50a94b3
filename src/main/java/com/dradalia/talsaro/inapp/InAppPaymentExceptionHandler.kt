/*
 * Routes uncaught coroutine failures from in-app payment work to logging and crash reporting under
 * the in-app payment key. Only the API and repository exception types also reach the payment
 * module's errorHandler.
 */
package com.dradalia.talsaro.inapp

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.network.exception.KApiException
import com.talsaro.domain.datasource.RepositoryResultException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.LazyLogFacade as LogFacade

/**
 * The caller supplies the key, so this element is found in a coroutine context under whatever key
 * it was built with.
 */
class InAppPaymentExceptionHandler(key: CoroutineContext.Key<*>, val paymentModule: InAppPaymentModule) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is KApiException -> {
                // This branch passes the wrapped failure, while the repository branch passes the
                // exception itself.
                paymentModule.errorHandler.process(exception.failure)
                LogFacade.w(InAppPaymentModule.TAG, exception, KApiExceptionMessage(exception))
                LogFacade.report(
                    CrashlyticsKey.INAPP_PAYMENT,
                    "KApiException : " + exception.message,
                    exception.message
                )
            }
            is RepositoryResultException -> {
                paymentModule.errorHandler.process(exception)
                LogFacade.w(InAppPaymentModule.TAG, exception, RepositoryResultExceptionMessage(exception))
                LogFacade.report(
                    CrashlyticsKey.INAPP_PAYMENT,
                    "RepositoryResultException : " + exception.message,
                    exception.message
                )
            }
            else -> {
                // Distinguish exceptions thrown from the app's own code from the rest
                val className = exception.stackTrace[0].className
                // The message wrapper is chosen from the class of the top stack frame.
                if (className.contains("com.classnote.android.release")) {
                    LogFacade.w(InAppPaymentModule.TAG, exception, KnExceptionMessage(exception))
                } else {
                    LogFacade.w(InAppPaymentModule.TAG, exception, ExceptionHandlerMessage(exception))
                }
                // Unlike the other branches, this report text starts with the coroutine context's
                // string form, and other exceptions never reach errorHandler.
                LogFacade.report(
                    CrashlyticsKey.INAPP_PAYMENT,
                    "$context, " + exception.message,
                    exception.message
                )
            }
        }
    }
}
